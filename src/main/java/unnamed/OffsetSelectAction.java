/*
 * Handles a tap at an Offset by resetting several states, but only while nameState holds null;
 * otherwise it does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OffsetSelectAction implements Function1 {

    public final String name;
    public final MutableState nameState;
    public final MutableState positionState;
    public final MutableState offsetState;
    public final MutableState selectedState;
    public final MutableState visibleState;

    public OffsetSelectAction(String name,
                       MutableState nameHolder,
                       MutableState clickPointHolder,
                       MutableState scrollOffsetHolder,
                       MutableState selectedNameHolder,
                       MutableState textPositionHolder) {
        this.name = name;
        this.nameState = nameHolder;
        this.positionState = clickPointHolder;
        this.offsetState = scrollOffsetHolder;
        this.selectedState = selectedNameHolder;
        this.visibleState = textPositionHolder;
    }

    @Override
    public final Object invoke(Object offset) {
        // The argument is only cast, so a non-Offset throws ClassCastException, and its
        // coordinates are never read.
        Offset clicked = (Offset) offset;
        String currentSelected = (String) nameState.getValue();
        // When nameState is null, positionState gets this name, offsetState a zero offset from
        // OffsetMath.of, selectedState null and visibleState false, in that order.
        if (currentSelected == null) {
            positionState.setValue(name);
            Object newOffset = OffsetMath.of(0f, 0f);
            offsetState.setValue(newOffset);
            selectedState.setValue(null);
            visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
