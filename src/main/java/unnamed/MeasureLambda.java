/*
 * Wraps one of two Compose placement routines as a one-argument function. Given a
 * Placeable.PlacementScope, kind 0 passes the stored state, both item lists and the reverse flag
 * to the lazy grid routine. Any other kind passes the same values to the lazy list routine. All
 * inputs are fixed at construction, so every call places with the same state and lists.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MeasureLambda implements Function1 {
    public final int kind;

    public final MutableState state;
    public final List items;
    public final List items1;
    public final boolean reverse;

    public MeasureLambda(MutableState state, List items, List items1, boolean reverse, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.items1 = items1;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                boolean reverse = this.reverse;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p;
                return LazyGridMeasureKt.a(this.state, this.items, this.items1, reverse, scope);

            // Reached by every kind other than 0, not only by 1.
            default:
                boolean reverse1 = this.reverse;
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) p;
                return LazyListMeasureKt.c(this.state, this.items, this.items1, reverse1, scope1);
        }
    }
}
