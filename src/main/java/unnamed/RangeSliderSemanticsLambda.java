/*
 * Captures an enabled flag, a RangeSliderState and a callback, and applies them to a semantics
 * receiver through one of two SliderKt functions chosen by kind. Kind 0 calls SliderKt.h, and any
 * other value calls SliderKt.f. The captured values are passed unchanged in the same order in both
 * cases.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class RangeSliderSemanticsLambda implements UnaryFunction {
    public final int kind;
    public final boolean enabled;
    public final RangeSliderState sliderState;
    public final SliderCallback callback;

    /**
     * Kind comes last in the parameter list but is stored first. Callers must pass it as the
     * fourth argument.
     */
    public RangeSliderSemanticsLambda(boolean enabled, RangeSliderState rangeSliderState, SliderCallback callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.sliderState = rangeSliderState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        SliderCallback callback = this.callback;
        RangeSliderState sliderState = this.sliderState;
        boolean enabled = this.enabled;
        SemanticsPropertyReceiver receiver;
        switch (kind) {
            case 0:
                // Both branches cast the argument, so anything that is not a
                // SemanticsPropertyReceiver throws ClassCastException.
                receiver = (SemanticsPropertyReceiver) arg;
                return SliderKt.h(enabled, sliderState, callback, receiver);
            default:
                receiver = (SemanticsPropertyReceiver) arg;
                return SliderKt.f(enabled, sliderState, callback, receiver);
        }
    }
}
