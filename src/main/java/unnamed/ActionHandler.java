package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Actions on one captured state; kind selects which action runs
public final class ActionHandler implements Function0 {
    /**
     * Fixed at construction. Kinds with equal bodies still stay distinct numbers that callers
     * depend on.
     */
    public final int kind;

    public ActionHandler(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each kind assumes a particular value type in the state: Number for the counter kinds,
        // Boolean for the toggles.
        MutableState state = this.state;
        switch (this.kind) {
            case 3:
                // Reads the current value and passes it with an increment of 1. A non-numeric
                // value fails the cast first.
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return bw0.a;
            case 4:
                // Toggle. A null or non-Boolean value throws while casting or unboxing, before any
                // write.
                state.setValue(!(Boolean) state.getValue());
                return bw0.a;
            case 5:
                state.setValue(!(Boolean) state.getValue());
                return bw0.a;
            case 6:
                state.setValue(!(Boolean) state.getValue());
                return bw0.a;
            case 7:
                state.setValue(Boolean.TRUE);
                return bw0.a;
            case 8:
                BureauScreenKt.setFlagA(state, true);
                return bw0.a;
            case 9:
                BureauScreenKt.setFlagB(state, true);
                return bw0.a;
            case 10:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return bw0.a;
            case 11:
                BureauScreenKt.setFlagA(state, true);
                return bw0.a;
            case 12:
                BureauScreenKt.setFlagB(state, true);
                return bw0.a;
            case 13:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return bw0.a;
            case 14:
                state.setValue(Boolean.TRUE);
                return bw0.a;
            case 15:
                BureauScreenKt.setFlagA(state, true);
                return bw0.a;
            case 16:
                BureauScreenKt.setFlagB(state, true);
                return bw0.a;
            case 17:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return bw0.a;
            case 18:
                state.setValue(Boolean.TRUE);
                return bw0.a;
            case 19:
                BureauScreenKt.setFlagA(state, true);
                return bw0.a;
            case 20:
                BureauScreenKt.setFlagB(state, true);
                return bw0.a;
            case 21:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return bw0.a;
            case 22:
                state.setValue(Boolean.TRUE);
                return bw0.a;
            case 23:
                state.setValue(Boolean.TRUE);
                return bw0.a;
            case 24:
                BureauScreenKt.setFlagA(state, true);
                return bw0.a;
            case 25:
                state.setValue(Boolean.TRUE);
                return bw0.a;
            // Kinds 26 and up, including the default, all reset the flag to false.
            case 26:
                state.setValue(Boolean.FALSE);
                return bw0.a;
            case 27:
                state.setValue(Boolean.FALSE);
                return bw0.a;
            case 28:
                state.setValue(Boolean.FALSE);
                return bw0.a;
            default:
                state.setValue(Boolean.FALSE);
                return bw0.a;
        }
    }

    public final MutableState state;
}
