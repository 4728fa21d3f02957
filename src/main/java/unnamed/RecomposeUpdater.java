/*
 * Serves as the restart callback for two onboarding steps, recalling the chosen step with the same
 * content and block. The step is chosen by kind, fixed at construction, and the stored changed
 * flags are reused on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final int kind;
    public final LauncherColors content;
    public final Function0 block;
    public final int changedFlags;

    public RecomposeUpdater(LauncherColors content, Function0 block, int i, int i2) {
        this.kind = i2;
        this.content = content;
        this.block = block;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        Function0 block = this.block;
        LauncherColors content = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The flags get their lowest bit set and are passed through updateChangedFlags
                // before the step is called again.
                OnboardingSteps.NotificationsStep(content, block, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                OnboardingSteps.WelcomeStep(content, block, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
