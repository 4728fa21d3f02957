/*
 * Stores the arguments for one of three ProgressIndicatorKt calls and replays it with a Composer
 * and an Integer. The constructors differ only in parameter order, and that order is what picks c.
 * invoke passes d, e, f and g, then h, i and j, in the same order for every case, followed by the
 * Composer and the unboxed Integer.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class rg0 implements Function2 {
    /**
     * A value of 0 selects g and 1 selects i. Any other value selects d, and the first constructor
     * sets it to 2.
     */
    public final int c;
    public final float d;
    public final Modifier e;
    public final long f;
    public final long g;
    /**
     * h, i and j are never read here except to be passed through unchanged.
     */
    public final int h;
    public final int i;
    public final int j;

    /**
     * Parameter names are labels only. The long in f always goes third and the long in g fourth in
     * the call, whichever constructor stored them.
     */
    public rg0(Modifier modifier, long trackColor, float strokeWidth, long color, int flags, int flags2, int flags3) {
        this.c = 2;
        this.e = modifier;
        this.f = trackColor;
        this.d = strokeWidth;
        this.g = color;
        this.h = flags;
        this.i = flags2;
        this.j = flags3;
    }

    /**
     * Sets c to 0. The float comes fifth here, and that position tells this overload apart from
     * the other two.
     */
    public rg0(Modifier modifier, long trackColor, long color, int flags, float strokeWidth, int flags2, int flags3) {
        this.c = 0;
        this.e = modifier;
        this.f = trackColor;
        this.g = color;
        this.h = flags;
        this.d = strokeWidth;
        this.i = flags2;
        this.j = flags3;
    }

    public rg0(float strokeWidth, Modifier modifier, long trackColor, long color, int flags, int flags2, int flags3) {
        this.c = 1;
        this.d = strokeWidth;
        this.e = modifier;
        this.f = trackColor;
        this.g = color;
        this.h = flags;
        this.i = flags2;
        this.j = flags3;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.c) {
            case 0:
                return ProgressIndicatorKt.g(this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) integer).intValue());
            case 1:
                return ProgressIndicatorKt.i(this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) integer).intValue());
            default:
                return ProgressIndicatorKt.d(this.d, this.e, this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) integer).intValue());
        }
    }
}
