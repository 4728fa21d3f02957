/*
 * Captures the arguments of one BureauScreenKt.batteryCornerBadge call and repeats that call each
 * time it is invoked with a Composer and a boxed int, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final /* synthetic */ class BoxContentWrapper implements Function2 {
    public final /* synthetic */ BoxScope scope;
    public final BatteryIndicatorState content;
    public final float size;
    public final long color;
    public final int changedFlags;

    public BoxContentWrapper(BoxScope boxScope, BatteryIndicatorState context, float size, long color, int changedFlags) {
        this.scope = boxScope;
        this.content = context;
        this.size = size;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use, so a non-Composer first argument or a null or
        // non-Integer second one throws; the int value itself is not passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BoxScope boxScope = this.scope;
        BatteryIndicatorState battery = this.content;
        float f = this.size;
        long j = this.color;
        // Stored flags are ORed with 1 before updateChangedFlags, so 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BureauScreenKt.batteryCornerBadge(boxScope, battery, f, j, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
