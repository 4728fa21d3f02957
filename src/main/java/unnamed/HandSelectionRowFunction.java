/*
 * Composable row content, invoked with a RowScope, a Composer and a changed mask. It draws two
 * SegBtn segments whose selected flags come from state and whose click handlers are
 * ClickableRowHandler objects remembered in the composition. A handler is rebuilt only when the
 * Context instance changes or the slot is still empty, so recomposition otherwise reuses it.
 * Handler kinds 3 and 5 serve the hand pair, and 6 and 7 serve the navigation pair.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telnoza.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 draws the right/left hand pair, with state holding a Boolean. Any other kind draws the
 * buttons/mixed navigation pair, with state holding a NavigationMode.
 */
public final class HandSelectionRowFunction implements Function3 {
    public final int kind;
    /**
     * Holds the Context given to every ClickableRowHandler. changedInstance on it decides whether
     * the remembered handlers are replaced.
     */
    public final Context action;
    public final MutableState state;
    /**
     * Passed unchanged into each ClickableRowHandler. This class never reads it.
     */
    public final MutableState defaultPackages;

    public HandSelectionRowFunction(int i, Context context, MutableState mutableState, MutableState mutableState2) {
        this.kind = i;
        this.action = context;
        this.state = mutableState;
        this.defaultPackages = mutableState2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                // If the low bits carry no information about rowScope, the composer is asked: 4
                // marks it changed and 2 marks it unchanged. For example, changed 0 with the same
                // scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // The first argument is false only when changed & 0x13 equals 18. For example, 18
                // or 26 give false, while 2 or 6 give true. shouldExecute combines this with bit
                // 0.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each traceEventStart here is matched by the traceEventEnd after both
                        // buttons, so the tracing stays balanced.
                        ComposerKt.traceEventStart(1107213106, changed, -1,
                                "com.telnoza.launcher.BureauSettingsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:4826)");
                    }
                    String rightLabel = StringResources_androidKt.stringResource(R.string.hand_right, composer, 0);
                    // Right is selected when state is false and left when it is true, so exactly
                    // one of the pair shows as selected. A null value throws on unboxing.
                    boolean rightSelected = !(Boolean) this.state.getValue();
                    boolean changedInstance = composer.changedInstance(this.action);
                    // The rememberedValue reads use consecutive slots, so both must run in this
                    // order on every execution, or the two cached handlers would be read from each
                    // other's slot.
                    Object rightClick = composer.rememberedValue();
                    if (changedInstance || rightClick == Composer.Companion.getEmpty()) {
                        rightClick = new ClickableRowHandler(3, this.action, this.state, this.defaultPackages);
                        composer.updateRememberedValue(rightClick);
                    }
                    // Only the rowScope bits of changed are forwarded. false, 0L, 0L and 120 are
                    // passed identically to every SegBtn in this class.
                    int scopeFlags = changed & 0xe;
                    BureauScreenKt.SegBtn(rowScope, rightLabel, rightSelected, (Function0) rightClick, false, 0L, 0L,
                            composer, scopeFlags, 120);
                    String leftLabel = StringResources_androidKt.stringResource(R.string.hand_left, composer, 0);
                    boolean leftSelected = (Boolean) this.state.getValue();
                    boolean changedInstance2 = composer.changedInstance(this.action);
                    Object leftClick = composer.rememberedValue();
                    if (changedInstance2 || leftClick == Composer.Companion.getEmpty()) {
                        leftClick = new ClickableRowHandler(5, this.action, this.state, this.defaultPackages);
                        composer.updateRememberedValue(leftClick);
                    }
                    BureauScreenKt.SegBtn(rowScope, leftLabel, leftSelected, (Function0) leftClick, false, 0L, 0L,
                            composer, scopeFlags, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the composer keeps this group's previous output, and no
                    // handler is recreated.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(240691281, changed, -1,
                                "com.telnoza.launcher.BureauSettingsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:4836)");
                    }
                    String buttonsLabel = StringResources_androidKt.stringResource(R.string.nav_mode_buttons, composer, 0);
                    // When state holds any other NavigationMode, neither button is selected.
                    boolean buttonsSelected = (NavigationMode) this.state.getValue() == NavigationMode.BUTTONS;
                    boolean changedInstance = composer.changedInstance(this.action);
                    Object buttonsClick = composer.rememberedValue();
                    if (changedInstance || buttonsClick == Composer.Companion.getEmpty()) {
                        buttonsClick = new ClickableRowHandler(6, this.action, this.state, this.defaultPackages);
                        composer.updateRememberedValue(buttonsClick);
                    }
                    int scopeFlags = changed & 0xe;
                    BureauScreenKt.SegBtn(rowScope, buttonsLabel, buttonsSelected, (Function0) buttonsClick, false, 0L,
                            0L, composer, scopeFlags, 120);
                    String mixedLabel = StringResources_androidKt.stringResource(R.string.nav_mode_mixed, composer, 0);
                    // The comparison uses identity, so a null state value leaves both segments
                    // unselected without throwing.
                    boolean mixedSelected = (NavigationMode) this.state.getValue() == NavigationMode.MIXED;
                    boolean changedInstance2 = composer.changedInstance(this.action);
                    Object mixedClick = composer.rememberedValue();
                    if (changedInstance2 || mixedClick == Composer.Companion.getEmpty()) {
                        mixedClick = new ClickableRowHandler(7, this.action, this.state, this.defaultPackages);
                        composer.updateRememberedValue(mixedClick);
                    }
                    BureauScreenKt.SegBtn(rowScope, mixedLabel, mixedSelected, (Function0) mixedClick, false, 0L, 0L,
                            composer, scopeFlags, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
