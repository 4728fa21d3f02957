/*
 * Stores the arguments for one of two Compose calls and runs it when given a Composer and an
 * Integer. Mode 0 calls PullToRefreshKt.d and mode 1 calls TextFieldImplKt.d. The long d and the
 * int e pass through unchanged in both modes, and the Integer is unboxed and passed last.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * f holds a FloatProducer when c is 0 and a Function2 when c is 1. The casts in invoke rely on that
 * pairing.
 */
public final class rh0 implements Function2 {
    /**
     * Only the constructors set this field. Any value other than 0 takes the TextFieldImplKt path.
     */
    public final int c;
    public final Object f;
    public final long d;
    public final int e;

    public rh0(FloatProducer floatProducer, long value, int flags) {
        this.c = 0;
        this.f = floatProducer;
        this.d = value;
        this.e = flags;
    }

    public rh0(long value, Function2 content, int flags) {
        this.c = 1;
        this.d = value;
        this.f = content;
        this.e = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.c) {
            case 0:
                return PullToRefreshKt.d((FloatProducer) this.f, this.d, this.e, (Composer) composer, ((Integer) integer).intValue());
            default:
                return TextFieldImplKt.d(this.d, (Function2) this.f, this.e, (Composer) composer, ((Integer) integer).intValue());
        }
    }
}
