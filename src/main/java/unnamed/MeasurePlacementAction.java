/*
 * Placement step for two layouts, selected by the constructor used. The first constructor sets
 * kind 0 and later hands its captured placeables, column policy, spacing, max size, scope and
 * offsets to ColumnMeasurePolicy.b. The second sets kind 1 and hands its lists and values to
 * SegmentedButtonContentMeasurePolicy.a. invoke receives the placement scope and passes it last.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

public final class MeasurePlacementAction implements Function1 {
    public final int kind;
    /**
     * items, policy and extra are typed Object so both constructors can share them. invoke casts
     * them back to the types the matching constructor stored, so kind must stay tied to the
     * constructor that set it.
     */
    public final Object items;
    public final MeasureScope scope;
    public final Object policy;
    public final int spacing;
    public final Object extra;
    public final int maxSize;

    public MeasurePlacementAction(Placeable[] placeables, ColumnMeasurePolicy columnMeasurePolicy, int spacing, int maxSize, MeasureScope measureScope, int[] offsets) {
        this.kind = 0;
        this.items = placeables;
        this.policy = columnMeasurePolicy;
        this.spacing = spacing;
        this.maxSize = maxSize;
        this.scope = measureScope;
        this.extra = offsets;
    }

    /**
     * The parameter order differs from the call in invoke; values are matched by field, not by
     * position.
     */
    public MeasurePlacementAction(ArrayList placeables, MeasureScope measureScope, SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy, int spacing, ArrayList extraPlaceables, int maxSize) {
        this.kind = 1;
        this.items = placeables;
        this.scope = measureScope;
        this.policy = segmentedButtonContentMeasurePolicy;
        this.spacing = spacing;
        this.extra = extraPlaceables;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                result = ColumnMeasurePolicy.b((Placeable[]) this.items, (ColumnMeasurePolicy) this.policy, this.spacing, this.maxSize, this.scope, (int[]) this.extra, placementScope);
                break;
            default:
                Placeable.PlacementScope segmentedPlacementScope = (Placeable.PlacementScope) arg;
                result = SegmentedButtonContentMeasurePolicy.a((ArrayList) this.items, this.scope, (SegmentedButtonContentMeasurePolicy) this.policy, this.spacing, (ArrayList) this.extra, this.maxSize, segmentedPlacementScope);
                break;
        }
        return result;
    }
}
