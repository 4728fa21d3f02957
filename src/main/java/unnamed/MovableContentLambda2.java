/*
 * Adapts a three-argument call of an Object array, a Composer and a boxed Integer into
 * MovableContentKt.d for kind 0 or MovableContentKt.n for any other kind, passing the captured
 * content first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentLambda2 implements iy {
    public final int kind;

    public MovableContentLambda2(ly content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object[] values = (Object[]) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        switch (this.kind) {
            case 0:
                return MovableContentKt.d(this.content, values, composer, changed);
            default:
                return MovableContentKt.n(this.content, values, composer, changed);
        }
    }

    public final ly content;
}
