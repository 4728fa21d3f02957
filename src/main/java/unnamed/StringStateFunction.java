package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringStateFunction implements Function0 {
    public final int kind;
    public final String routine;
    public final MutableState state;

    public StringStateFunction(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.routine = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.routine;
        MutableState mutableState = this.state;
        // Kind 0 and every kind above 1 just store routine in state. Only kind 1 passes the pair
        // to the dropdown helper and returns its result.
        // Kind 1 is in StringStateFunctionLibraryCases.java.
        switch (this.kind) {
            case 0:
                mutableState.setValue(str);
                return unit;
            default:
                mutableState.setValue(str);
                return unit;
        }
    }
}
