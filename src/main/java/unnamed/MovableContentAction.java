/*
 * Passes its first argument through untouched, with the captured MovableContent, the Composer and
 * the unboxed int, to MovableContentKt.b for kind 0 or MovableContentKt.g for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final /* synthetic */ class MovableContentAction implements TriFunction {
    public final /* synthetic */ int kind;
    public final MovableContent movableContent;

    public /* synthetic */ MovableContentAction(MovableContent movableContent, int i) {
        this.kind = i;
        this.movableContent = movableContent;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        MovableContent movableContent = this.movableContent;
        // Both casts run before the switch, so a wrong second or third argument fails the same way
        // whatever the kind.
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return MovableContentKt.b(movableContent, obj, composer, intValue);
            default:
                return MovableContentKt.g(movableContent, obj, composer, intValue);
        }
    }
}
