/*
 * Click action that writes a fixed integer into a state. All three kinds behave the same, so
 * invoking it any number of times leaves the state holding the value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {

    public final int kind;
    public final int value;
    public final MutableState state;

    public StateSetterAction(int value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call stores a new Integer holder of the same value.
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
