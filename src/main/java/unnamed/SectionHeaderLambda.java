/*
 * Renders one header of the app list's lazy grid as item content, with kind choosing between two
 * fixed variants. The variants differ only in the string resource, the flag reader and the handler
 * kind passed to ActionHandler. Both branches read the same MutableState and build their click
 * handler around it, so the header's flag and its action are tied to that one state. The composer
 * decides whether each pass runs or is skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telnoza.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Section headers of the app list: kind 0 = system section, other = apps section
public final class SectionHeaderLambda implements Function3 {
    public final int kind;
    public final MutableState state;

    public SectionHeaderLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int intValue;
        boolean b;
        switch (this.kind) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) p0;
                Composer composer = (Composer) p1;
                intValue = (int) p2;
                // Acts only as a null check: a null scope throws NullPointerException here, and
                // the scope is not used otherwise.
                lazyGridItemScope.getClass();
                b = true;
                // The masked value decides whether the body may be skipped: 16 gives 16 & 0x11 =
                // 16, so b becomes false, while 17 or 0 give 17 or 0 and b stays true.
                if ((intValue & 0x11) == 16) {
                    b = false;
                }
                // The body runs only when the composer agrees, and bit 0 of the flags is passed
                // along with b.
                if (composer.shouldExecute(b, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(818305896, intValue, -1, "com.telnoza.launcher.AppListPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1041)");
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.section_system, composer, 0);
                    boolean systemFlag = LauncherUi.readSystemSectionFlag(this.state);
                    // The handler is created only on the first pass in this slot and reused after
                    // that. SectionHeader therefore gets the same Function0 instance on later
                    // recompositions, and that instance keeps the state it captured the first
                    // time.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionHandler(this.state, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LauncherUi.SectionHeader(stringResource, systemFlag, (Function0) rememberedValue, null, composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, the group's earlier output is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope lazyGridItemScope2 = (LazyGridItemScope) p0;
                Composer composer2 = (Composer) p1;
                intValue = (int) p2;
                lazyGridItemScope2.getClass();
                b = true;
                if ((intValue & 0x11) == 16) {
                    b = false;
                }
                // Uses the same skip rule and remembered-handler pattern as kind 0, with the apps
                // string, the apps flag and handler kind 4.
                if (composer2.shouldExecute(b, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-559333167, intValue, -1, "com.telnoza.launcher.AppListPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1057)");
                    }
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.section_apps, composer2, 0);
                    boolean appsFlag = LauncherUi.readAppsSectionFlag(this.state);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionHandler(this.state, 4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LauncherUi.SectionHeader(stringResource2, appsFlag, (Function0) rememberedValue2, null, composer2, 384);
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
