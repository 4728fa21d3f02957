/*
 * Adapts a PentaFunction to a TriFunction taking (CheckItem, Composer, Integer), passing the
 * stored content and these three arguments to one of two MovableContentKt calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentLambda implements TriFunction {
    public final int kind;
    public final PentaFunction content;

    public MovableContentLambda(int i, PentaFunction pentaFunction) {
        this.kind = i;
        this.content = pentaFunction;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The casts and the unboxing run before the switch, so wrong argument types fail for
        // either kind; kind 0 takes one call and every other value the other.
        CheckItem checkItem = (CheckItem) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        PentaFunction content = this.content;
        switch (i) {
            case 0:
                return MovableContentKt.i(content, checkItem, composer, intValue);
            default:
                return MovableContentKt.f(content, checkItem, composer, intValue);
        }
    }
}
