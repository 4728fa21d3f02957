package unnamed;

import androidx.compose.runtime.State;

public final class BackPressHandler extends BackCallbackBase {
    public final State callbackState;

    public BackPressHandler(boolean z, State state) {
        super(z);
        this.callbackState = state;
    }

    public final void handleOnBackPressed() {
        ((Callback) this.callbackState.getValue()).invoke();
    }
}
