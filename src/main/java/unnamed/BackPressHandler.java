/*
 * A back callback that, on each press, invokes the Function0 the Compose State holds at that
 * moment, so a later lambda takes effect without a new callback.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler extends BackCallbackBase {
    public final State callbackState;

    public BackPressHandler(boolean z, State state) {
        super(z);
        this.callbackState = state;
    }

    public final void handleOnBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
