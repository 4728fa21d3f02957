/*
 * Lets a MovableContent be called as a five-argument function. The first three arguments pass
 * through unchanged, the fourth is cast to Composer and the fifth is unboxed as the change flags.
 * Kind 0 uses one MovableContentKt helper, and every other value uses the other.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentInvoker implements PentaFunction {
    public final int kind;
    public final MovableContent content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                return MovableContentKt.j(this.content, obj, obj2, obj3, (Composer) obj4, ((Integer) obj5).intValue());
            default:
                return MovableContentKt.l(this.content, obj, obj2, obj3, (Composer) obj4, ((Integer) obj5).intValue());
        }
    }

    public MovableContentInvoker(MovableContent movableContent, int i) {
        this.kind = i;
        this.content = movableContent;
    }
}
