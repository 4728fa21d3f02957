/*
 * Builds the activity's Compose content as a composable taking a Composer and a boxed Integer.
 * Kind 0 wraps a new instance of this class with kind 1 in a remembered composable lambda and
 * passes it to ThemeKt.LauncherTheme; kind 1 builds two ActivityAction callbacks for the activity,
 * reads its actionState, and passes all three to LauncherUi.HomeScreen. Both kinds share the
 * captured activity, bracket their work with trace events only while tracing is in progress, and
 * return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.telnoza.launcher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind 0 is the themed root content, any other kind the home screen inside it
public final class MainActivityContent implements Function2 {
    public final int kind;

    public MainActivityContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // The body runs when the low two bits of changed are not 2; otherwise the composer
                // decides using bit 0. For example, changed = 2 passes false and 0, so the
                // composer may skip and skipToGroupEnd runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1287483906, changed, -1, "com.telnoza.launcher.MainActivity.onCreate.<anonymous> (MainActivity.kt:217)");
                    }
                    ThemeKt.LauncherTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1461528975, true, new MainActivityContent(this.activity, 1), composer, 54), composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1461528975, changed, -1, "com.telnoza.launcher.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:218)");
                    }
                    // A new ActivityAction with kind 2 is made only when the activity instance
                    // differs from the last composition or nothing is stored yet; otherwise the
                    // remembered one is reused.
                    boolean changedInstance = composer.changedInstance(this.activity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActivityAction(this.activity, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 leadingCallback = (Function0) rememberedValue;
                    String actionValue = this.activity.actionState.getValue();
                    // The composer returns remembered values by call order, so this second block
                    // must stay after the first, or each would read the other's slot.
                    boolean changedInstance2 = composer.changedInstance(this.activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActivityAction(this.activity, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    LauncherUi.HomeScreen(leadingCallback, actionValue, (Function0) rememberedValue2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public final MainActivity activity;
}
