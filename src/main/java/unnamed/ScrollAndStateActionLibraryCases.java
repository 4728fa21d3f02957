// ScrollAndStateAction's kind 0 (set a state, then scroll to the end through ScrollToEndSuspend and
// CoroutineScope2, which exist nowhere; nothing builds it) and its default kind (a Compose library
// lambda body), kept out of the build. Kind 1 is in ScrollAndStateAction.java.

package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The two constructors set kind to 0 or 2. invoke treats 0 as the scroll case and every other
 * kind, 2 included, as the dropdown case. target, value, state and extra change meaning with the
 * kind, so the casts in invoke hold only for the constructor that ran.
 */
public final class ScrollAndStateActionLibraryCases implements Function0 {

    public final int kind;
    public final Object target;
    public final int value;
    public final Object extra;
    public final MutableState state;

    /**
     * Kind 0: target holds the coroutine scope and extra the ScrollState.
     */
    public ScrollAndStateActionLibraryCases(int value, CoroutineScope2 coroutineScope2, MutableState state, ScrollState scrollState) {
        this.kind = 0;
        this.value = value;
        this.target = coroutineScope2;
        this.state = state;
        this.extra = scrollState;
    }

    /**
     * Kind 2: target holds the WindowBoundsCalculator and extra the MutableIntState. value and
     * state pass through unchanged.
     */
    public ScrollAndStateActionLibraryCases(WindowBoundsCalculator windowBoundsCalculator, int value, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 2;
        this.target = windowBoundsCalculator;
        this.value = value;
        this.state = mutableState;
        this.extra = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is written before the scroll coroutine is launched; the launch does
                // not wait for the scroll.
                this.state.setValue(Integer.valueOf(this.value));
                ScrollState scrollState = (ScrollState) this.extra;
                // The Job that launch returns is not kept.
                BuildersKt.launch((CoroutineScope2) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToEndSuspend(scrollState, null, 0));
                return Unit.INSTANCE;
            default:
                // The fields go back in the same order the kind 2 constructor took them.
                return ExposedDropdownMenuKt.d((WindowBoundsCalculator) this.target, this.value, this.state, (MutableIntState) this.extra);
        }
    }
}
