/*
 * Handles one drag step over a grid of items. It moves the shared offset by the drag amount and
 * works out where the selected item's centre now sits. It then records in selectedIndexState the
 * index of the other cell nearest to that point. offsetState, itemsState and selectedKeyState are
 * read on every call, so the result follows the current list and the accumulated drag. The column
 * count and cell geometry are fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DragSnapHandler implements Function2 {
    public final float cellSize;
    public final float spacing;
    public final MutableState offsetState;
    public final State itemsState;
    public final MutableState selectedKeyState;
    public final int columns;
    public final MutableState selectedIndexState;

    public DragSnapHandler(float cellSize, float spacing, MutableState offsetState, State itemsState, MutableState selectedKeyState, int columns, MutableState selectedIndexState) {
        this.cellSize = cellSize;
        this.spacing = spacing;
        this.offsetState = offsetState;
        this.itemsState = itemsState;
        this.selectedKeyState = selectedKeyState;
        this.columns = columns;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragArg) {
        PointerInputChange change = (PointerInputChange) changeArg;
        Object dragAmount = dragArg;
        // Marks the change as consumed so other pointer input handlers can see the movement has
        // been used.
        change.consume();
        MutableState mutableState = this.offsetState;
        mutableState.setValue(OffsetMath.plus(BureauScreenKt.offsetValue(mutableState), dragAmount));
        List items = (List) this.itemsState.getValue();
        String selectedKey = (String) this.selectedKeyState.getValue();
        // A null selection is looked up as the empty string. When the key is not in the list,
        // indexOf is -1 and only the offset changes.
        int indexOf = items.indexOf(selectedKey == null ? "" : selectedKey);
        if (indexOf >= 0) {
            int column = indexOf % this.columns;
            // Items are laid out row by row. With 3 columns, index 4 is column 1, row 1. With
            // cellSize 100 and spacing 10, both offsets become 50 + 1 × 110 = 160, the cell's
            // centre before the drag offset is added.
            int row = indexOf / this.columns;
            float size = this.cellSize;
            float xOffset = (size / 2.0f) + (((float) column) * (this.spacing + size));
            float centerX = OffsetMath.x(mutableState.getValue()) + xOffset;
            float yOffset = (size / 2.0f) + (((float) row) * (this.spacing + size));
            Object center = OffsetMath.of(centerX, OffsetMath.y(mutableState.getValue()) + yOffset);
            List itemList = (List) this.itemsState.getValue();
            // Candidates are every index except the dragged one.
            IntRange indices = new IntRange(0, itemList.size() - 1);
            ArrayList arrayList = new ArrayList();
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Number) next).intValue() != indexOf) {
                    arrayList.add(next);
                }
            }
            // Pick the other cell whose grid position lies nearest to the dragged item's centre.
            Integer result = null;
            Object nearest;
            if (arrayList.isEmpty()) {
                nearest = null;
            } else {
                nearest = arrayList.get(0);
                int lastIndex = arrayList.size() - 1;
                int position = 1;
                // With exactly two items the loop never runs, and the only other index is picked
                // without measuring distance.
                if (1 <= lastIndex) {
                    Float bestDistance = OffsetMath.distanceSquared(BureauScreenKt.gridOffset(this.cellSize, this.spacing, this.columns, ((Number) nearest).intValue()), center);
                    while (true) {
                        Object other = arrayList.get(position);
                        Float distance = OffsetMath.distanceSquared(BureauScreenKt.gridOffset(this.cellSize, this.spacing, this.columns, ((Number) other).intValue()), center);
                        // The test is strictly greater, so on equal distances the lower index
                        // found first is kept.
                        if (bestDistance.compareTo(distance) > 0) {
                            nearest = other;
                            bestDistance = distance;
                        }
                        if (position == lastIndex) {
                            break;
                        }
                        position++;
                    }
                }
            }
            Integer candidate = (Integer) nearest;
            if (candidate != null) {
                result = candidate;
            }
            // A single-item list leaves no candidate, so null is written and any earlier target is
            // cleared.
            this.selectedIndexState.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
