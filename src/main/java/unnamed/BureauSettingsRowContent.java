/*
 * Draws one row of segmented buttons for a settings overlay, as a Compose content lambda that
 * takes a row scope, a composer and change flags. Kind 0 shows three border-width choices and
 * marks the one whose index equals the integer in selectedState. Any other kind shows three
 * display-mode choices and marks the one whose key equals the string in selectedState. For each
 * choice a click callback is remembered in the composition and passed to SegBtn with its label and
 * selection. Every callback built gets the same context, flag and three states.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telnoza.launcher.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BureauSettingsRowContent implements Function3 {

    /**
     * Picks the branch in invoke: 0 gives the border-width row, and any other value gives the
     * display-mode row.
     */
    public final int kind;
    public final boolean selectedFlag;
    public final Context context;
    /**
     * Holds an Integer index in kind 0 and a String key in other kinds, because each branch casts
     * its value that way.
     */
    public final MutableState selectedState;
    public final MutableState borderState;
    public final MutableState typeState;

    public BureauSettingsRowContent(int kind, Context context, MutableState selectedState, MutableState borderState, MutableState typeState, boolean selectedFlag) {
        this.kind = kind;
        this.selectedFlag = selectedFlag;
        this.context = context;
        this.selectedState = selectedState;
        this.borderState = borderState;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        RowScope rowScope = (RowScope) obj;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                // Null check on the row scope: it throws NullPointerException before anything is
                // drawn.
                rowScope.getClass();
                // If the caller left the row scope's change bits unset, they are filled in by
                // asking the composer whether the scope changed (4) or stayed the same (2).
                if ((changed2 & 6) == 0) {
                    changed = changed2 | (composer.changed(rowScope) ? 4 : 2);
                } else {
                    changed = changed2;
                }
                // Runs the body only when the flags do not say that every input is unchanged, or
                // when recomposition is forced; otherwise the group is skipped and its earlier
                // output is kept.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1299607325, changed, -1, "com.telnoza.launcher.BureauSettingsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:5990)");
                    }
                    // Labels are in index order, so index 0, 1 and 2 are the values the integer
                    // state must hold for thin, medium and thick to show as selected.
                    List $this$forEachIndexed$iv = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.settings_tile_border_width_thin, composer, 0), StringResources_androidKt.stringResource(R.string.settings_tile_border_width_medium, composer, 0), StringResources_androidKt.stringResource(R.string.settings_tile_border_width_thick, composer, 0)});
                    int index$iv$iv = 0;
                    for (Object item$iv$iv : $this$forEachIndexed$iv) {
                        int index$iv$iv2 = index$iv$iv + 1;
                        // The index can only be negative after int overflow, which the else branch
                        // turns into an exception.
                        if (index$iv$iv >= 0) {
                            String label = (String) item$iv$iv;
                            MutableState mutableState = this.selectedState;
                            // For example, a state holding 1 marks only the medium button as
                            // selected.
                            boolean isSelected = ((Number) mutableState.getValue()).intValue() == index$iv$iv;
                            boolean flag = this.selectedFlag;
                            // The cached callback is rebuilt only when the flag, the index or the
                            // context instance changes, or when the slot is still empty; otherwise
                            // the stored instance is reused across recompositions.
                            boolean invalid$iv = composer.changed(flag) | composer.changed(index$iv$iv);
                            Context context = this.context;
                            invalid$iv = invalid$iv | composer.changedInstance(context);
                            Object it$iv = composer.rememberedValue();
                            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                RadioSelectionCallback radioSelectionCallback = new RadioSelectionCallback(index$iv$iv, context, mutableState, this.borderState, this.typeState, flag);
                                composer.updateRememberedValue(radioSelectionCallback);
                                it$iv = radioSelectionCallback;
                            }
                            Function0 callback = (Function0) it$iv;
                            // Forwards only the row scope's change bits (changed & 14) and passes
                            // false as the fifth argument, while the display-mode branch passes
                            // the flag there.
                            BureauScreenKt.SegBtn(rowScope, label, isSelected, callback, false, 0L, 0L, composer, changed & 14, 120);
                            index$iv$iv = index$iv$iv2;
                        } else {
                            // Thrown before throw null runs, so the throw null only closes the
                            // branch.
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Leaves the previously composed buttons in place when nothing that matters
                    // has changed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((changed3 & 6) == 0) {
                    changed = changed3 | (composer2.changed(rowScope) ? 4 : 2);
                } else {
                    changed = changed3;
                }
                if (composer2.shouldExecute((changed & 19) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-799798089, changed, -1, "com.telnoza.launcher.BureauSettingsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:4907)");
                    }
                    // Each pair holds the stored key first and the shown label second, so the
                    // state compares against TEXT, ICON or BOTH and never against the translated
                    // text.
                    Pair[] elements$iv = {new Pair("TEXT", StringResources_androidKt.stringResource(R.string.drawer_display_text, composer2, 0)), new Pair("ICON", StringResources_androidKt.stringResource(R.string.drawer_display_icon, composer2, 0)), new Pair("BOTH", StringResources_androidKt.stringResource(R.string.drawer_display_both, composer2, 0))};
                    List $this$forEach$iv = CollectionsKt.listOf(elements$iv);
                    for (Object element$iv : $this$forEach$iv) {
                        Pair p = (Pair) element$iv;
                        String key = (String) p.getFirst();
                        String label2 = (String) p.getSecond();
                        MutableState mutableState2 = this.selectedState;
                        // For example, a state holding "ICON" marks only the second button; a null
                        // state matches no key.
                        boolean isSelected2 = Intrinsics.areEqual((String) mutableState2.getValue(), key);
                        boolean flag2 = this.selectedFlag;
                        // Keyed like the border-width branch, except that the string key takes the
                        // place of the index.
                        boolean invalid$iv$iv = composer2.changed(flag2) | composer2.changed(key);
                        Context context2 = this.context;
                        invalid$iv$iv = invalid$iv$iv | composer2.changedInstance(context2);
                        Object it$iv$iv = composer2.rememberedValue();
                        if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                            DisplayModeSelectAction displayModeSelectAction = new DisplayModeSelectAction(flag2, key, context2, this.borderState, mutableState2, this.typeState);
                            composer2.updateRememberedValue(displayModeSelectAction);
                            it$iv$iv = displayModeSelectAction;
                        }
                        BureauScreenKt.SegBtn(rowScope, label2, isSelected2, (Function0) it$iv$iv, flag2, 0L, 0L, composer2, changed & 14, 112);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
