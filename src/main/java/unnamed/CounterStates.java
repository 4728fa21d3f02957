/*
 * Writes an int sum into a Compose MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class CounterStates {
    /** Stores value + delta in the state, as an int. */
    @SuppressWarnings("unchecked")
    public static void addToState(Number value, int delta, MutableState state) {
        // intValue truncates before the delta is added, so 2.9 with delta 1 stores 3.
        state.setValue(value.intValue() + delta);
    }
}
