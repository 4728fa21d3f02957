/*
 * Wraps a Function0 callback as a Compose content lambda taking a Composer and an Integer, with id
 * choosing between a hub overlay and an exposed dropdown menu target.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DropdownMenuLambda implements Function2 {
    public final Function0 callback;
    public final int flags;
    public final int id;

    public DropdownMenuLambda(int i, int i2, Function0 callback) {
        this.id = i2;
        this.callback = callback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                // flags, with bit 0 set, passes through updateChangedFlags in place of the
                // caller's int.
                BureauScreenKt.HubOverlay(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                return ExposedDropdownMenu_androidKt.c(this.callback, this.flags, (Composer) obj, (Integer) obj2);
        }
    }
}
