/*
 * Defers a placement step. It stores two lists and a boolean, and when invoked with a
 * Placeable.PlacementScope it passes them to a lazy grid function or a lazy list function chosen
 * by kind, returning that call's result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class LazyMeasureLambda implements Lambda1 {
    /**
     * 0 selects the LazyGridMeasureKt call; every other value selects the LazyListMeasureKt call.
     */
    public final int kind;
    public final List items;
    public final List spans;
    public final boolean reverse;

    /**
     * The int comes last in the parameter list but is stored as kind, so callers pass it after the
     * boolean.
     */
    public LazyMeasureLambda(List list, List list2, boolean z, int i) {
        this.kind = i;
        this.items = list;
        this.spans = list2;
        this.reverse = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = this.reverse;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return LazyGridMeasureKt.b(this.items, this.spans, z, placementScope);
            default:
                boolean z2 = this.reverse;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return LazyListMeasureKt.d(this.items, this.spans, z2, placementScope2);
        }
    }
}
