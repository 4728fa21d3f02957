package unnamed;

import androidx.compose.runtime.Composer;

public final class rf0 extends s20 implements hy {
    public final boolean c;
    public final hy d;
    public final int e;

    public rf0(boolean flag, hy content, int changed) {
        super(2);
        this.c = flag;
        this.d = content;
        this.e = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // Re-invokes rz0.a with the captured arguments, setting the lowest bit of the stored
        // flags.
        rz0.a(this.c, this.d, (Composer) composer, this.e | 1);
        return bw0.a;
    }
}
