/*
 * Stores the arguments for one call to rz0.a, so the call can be replayed as a Function2 of a
 * Composer. The Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class rf0 extends s20 implements Function2 {
    public final boolean c;
    public final Function2 d;
    public final int e;

    public rf0(boolean flag, Function2 content, int changed) {
        super(2);
        this.c = flag;
        this.d = content;
        this.e = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // The | 1 sets the lowest bit of the stored flags on each replay, so 4 becomes 5.
        rz0.a(this.c, this.d, (Composer) composer, this.e | 1);
        return Unit.INSTANCE;
    }
}
