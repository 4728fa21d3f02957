/*
 * Adapts a MovableContent to a four-argument function: invoke passes the content, its first two
 * arguments, the Composer and the unboxed int to MovableContentKt.m when id is 0 and to
 * MovableContentKt.e otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import kotlin.jvm.functions.Function4;

public final class MovableContentLambda3 implements Function4 {
    public final MovableContent content;
    public final int id;

    public MovableContentLambda3(MovableContent movableContent, int i) {
        this.id = i;
        this.content = movableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0:
                return MovableContentKt.m(this.content, obj, obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return MovableContentKt.e(this.content, obj, obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
