/*
 * An Easing whose transform is chosen once by kind. Kinds 0 to 5 each forward the fraction to one
 * of six functions in EasingFunctionsKt, and any other kind, including negatives, falls back to
 * EasingKt.a.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingSelector implements Easing {
    public final int kind;

    public EasingSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final float transform(float f) {
        switch (this.kind) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.e(f);
            case 2:
                return EasingFunctionsKt.f(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.d(f);
            case 5:
                return EasingFunctionsKt.c(f);
            default:
                return EasingKt.a(f);
        }
    }
}
