/*
 * Adapter over one RangeSliderState chosen by kind. Kind 0 passes a Boolean to RangeSliderState.a,
 * kind 1 passes an IntSize to SliderKt.o, and any other kind passes an IntSize to SliderKt.v. Each
 * returns that call's result.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.unit.IntSize;

public final class SliderStateAction implements Function1 {
    public final int kind;
    public final RangeSliderState sliderState;

    public SliderStateAction(RangeSliderState rangeSliderState, int kind) {
        this.kind = kind;
        this.sliderState = rangeSliderState;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        RangeSliderState rangeSliderState = this.sliderState;
        switch (i) {
            case 0:
                return RangeSliderState.a(rangeSliderState, (Boolean) arg);
            case 1:
                return SliderKt.o(rangeSliderState, (IntSize) arg);
            default:
                return SliderKt.v(rangeSliderState, (IntSize) arg);
        }
    }
}
