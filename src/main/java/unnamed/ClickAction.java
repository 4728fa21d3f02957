package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The pending value takes priority: a click either confirms it or clears it. onClick runs only
 * when nothing is pending.
 */
public final class ClickAction implements dy {
    public final boolean confirmMode;
    public final fy onConfirm;
    public final String value;
    public final fy onClick;
    public final MutableState pendingValue;

    public ClickAction(boolean confirmMode, fy onConfirm, String value, fy onClick, MutableState pendingValue) {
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
        return bw0.a;
    }
}
