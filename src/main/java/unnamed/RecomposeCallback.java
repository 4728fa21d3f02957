/*
 * Calls one of two composable screens with the same two Function0 arguments when Compose invokes
 * it with a composer; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RecomposeCallback implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int flags;
    public final int kind;

    public RecomposeCallback(Function0 first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kinds 0 and 1 both call OnboardingWizard, and every other kind calls TierUpgradeScreen.
        switch (this.kind) {
            case 0:
                // The lowest bit is forced on in the stored flags before they pass through
                // updateChangedFlags; for example, flags 4 become 5.
                OnboardingSteps.OnboardingWizard(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                OnboardingSteps.OnboardingWizard(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                TierScreens.TierUpgradeScreen(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
