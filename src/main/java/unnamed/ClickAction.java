/*
 * Handles one click on an item that carries a string value, and decides between confirming,
 * dismissing and selecting. Confirm mode passes the value to onConfirm and then clears
 * pendingValue. Outside confirm mode, any non-null pending value counts as an open prompt.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickAction implements Function0 {
    public final boolean confirmMode;
    public final Function1 onConfirm;
    public final String value;
    public final Function1 onClick;
    public final MutableState pendingValue;

    public ClickAction(boolean confirmMode, Function1 onConfirm, String value, Function1 onClick, MutableState pendingValue) {
        this.confirmMode = confirmMode;
        this.onConfirm = onConfirm;
        this.value = value;
        this.onClick = onClick;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Object invoke() {
        boolean z = this.confirmMode;
        String str = this.value;
        MutableState mutableState = this.pendingValue;
        if (z) {
            this.onConfirm.invoke(str);
            mutableState.setValue(null);
        } else if (((String) mutableState.getValue()) != null) {
            mutableState.setValue(null);
        } else {
            this.onClick.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
