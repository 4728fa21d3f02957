/*
 * Runs one fixed action on a captured MutableState each time it is invoked, choosing the action by
 * kind and always returning Unit.INSTANCE. Depending on kind, the state is handed to
 * CounterStates.addToState with an increment of 1, negated as a Boolean, set to true or false, or
 * passed with true to BureauScreenKt.showUpgradePrompt or BureauScreenKt.markChanged. Both fields
 * are set once in the constructor, so the same state and kind apply to every call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Actions on one captured state; kind selects which action runs
public final class ActionHandler implements Function0 {
    public final int kind;

    /**
     * kind is not checked here; a value with no case, such as 0 or 40, later takes the default
     * branch and sets the state to false.
     */
    public ActionHandler(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.kind) {
            case 3:
                // Kinds 3, 10, 13, 17 and 21 share this body; the current value must be a Number,
                // or the cast throws ClassCastException.
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 5 and 6 negate a Boolean state, so true becomes false and false becomes
                // true; a null value throws NullPointerException on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 5:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 6:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 7:
                // Kinds 7, 14, 18, 22, 23 and 25 set true, and kinds 26 to 28 and the default set
                // false, so repeated calls leave the same value.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8, 11, 15, 19 and 24 call showUpgradePrompt, and kinds 9, 12, 16 and 20
                // call markChanged, each with true.
                BureauScreenKt.showUpgradePrompt(state, true);
                return Unit.INSTANCE;
            case 9:
                BureauScreenKt.markChanged(state, true);
                return Unit.INSTANCE;
            case 10:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return Unit.INSTANCE;
            case 11:
                BureauScreenKt.showUpgradePrompt(state, true);
                return Unit.INSTANCE;
            case 12:
                BureauScreenKt.markChanged(state, true);
                return Unit.INSTANCE;
            case 13:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                BureauScreenKt.showUpgradePrompt(state, true);
                return Unit.INSTANCE;
            case 16:
                BureauScreenKt.markChanged(state, true);
                return Unit.INSTANCE;
            case 17:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                BureauScreenKt.showUpgradePrompt(state, true);
                return Unit.INSTANCE;
            case 20:
                BureauScreenKt.markChanged(state, true);
                return Unit.INSTANCE;
            case 21:
                CounterStates.addToState((Number) state.getValue(), 1, state);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                BureauScreenKt.showUpgradePrompt(state, true);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public final MutableState state;
}
