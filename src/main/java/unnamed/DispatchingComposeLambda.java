package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 shape shared by several composable call sites; kind picks the target, and first
 * and second must hold the types that target casts them to. Kinds 0, 1 and the default are in
 * DispatchingComposeLambdaLibraryCases.java.
 */
public final class DispatchingComposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int kind;

    /**
     * Always kind 2; first must be a LauncherColors.
     */
    public DispatchingComposeLambda(LauncherColors colorScheme, boolean b, Function0 second, int changed) {
        this.kind = 2;
        this.first = colorScheme;
        this.flag = b;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 2: {
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so this call
                // always gets it set; the other kinds forward changed unmodified.
                OnboardingSteps.FinishStep((LauncherColors)this.first, this.flag, (Function0)this.second, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
