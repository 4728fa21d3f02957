/*
 * Holds three float heights and, when invoked, passes them in constructor order to AppBarKt.m for
 * kind 0 or AppBarKt.w for any other kind, returning that call's result.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import kotlin.jvm.functions.Function0;

public final class AppBarHeightLambda implements Function0 {
    public final int kind;

    public AppBarHeightLambda(float firstHeight, float secondHeight, float thirdHeight, int kind) {
        this.kind = kind;
        this.firstHeight = firstHeight;
        this.secondHeight = secondHeight;
        this.thirdHeight = thirdHeight;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so kind 1 or any other value takes the default branch.
        switch (this.kind) {
            case 0:
                return AppBarKt.m(this.firstHeight, this.secondHeight, this.thirdHeight);
            default:
                return AppBarKt.w(this.firstHeight, this.secondHeight, this.thirdHeight);
        }
    }

    public final float firstHeight;
    public final float secondHeight;
    public final float thirdHeight;
}
