// Library bodies of DeepLinkRouter's merged class (Compose savers 24 to 27; 28 and the default fold
// over coroutine context elements), kept out of the build. Routes 0 to 23 are in DeepLinkRouter.java.

package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Behaviour is chosen by routeIndex: 24 to 27 pass a SaverScope and a state to Compose library
 * functions, while 28 and the default treat first as a running result and second as the next
 * KeyHolder element.
 */
public final class DeepLinkRouterLibraryCases implements TwoArgFunction {
    /**
     * Only 24 to 28 have branches of their own; every other value, 0 to 23 and negatives included,
     * takes the default branch.
     */
    public final int routeIndex;

    public DeepLinkRouterLibraryCases(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Set to first so that case 28 hands the running value back unchanged when the element
        // doesn't match.
        Object result = first;
        switch (this.routeIndex) {
            case 24:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) first, (SwipeToDismissBoxState) second);
            case 25:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) first, (SwipeToDismissBoxState) second);
            case 26:
                return TextFieldScrollerPosition.a((SaverScope) first, (TextFieldScrollerPosition) second);
            case 27:
                return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
            case 28: {
                // Counts ThreadStateElement entries, with the running value in first. A
                // non-Integer first is treated as 1. A count of 0 returns the element itself,
                // otherwise the count plus 1, for example 2 becomes 3. Other elements pass first
                // through unchanged.
                KeyHolder element = (KeyHolder) second;
                if (element instanceof ThreadStateElement) {
                    // A null first fails instanceof too, so a starting value of null also reads as
                    // 1 and a first match yields 2.
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int countValue = count != null ? count : 1;
                    // Once a count of 0 has been replaced by the element, the next match reads
                    // that non-Integer as 1 and returns 2.
                    result = countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return result;
            }
            default: {
                // Keeps the first ThreadStateElement already found. Otherwise it takes the current
                // element if it is one. It returns null while none has been seen.
                ThreadStateElement found = (ThreadStateElement) first;
                KeyHolder element = (KeyHolder) second;
                // found is checked first, so with two matching elements A then B the result stays
                // A.
                return found != null ? found : element instanceof ThreadStateElement ? (ThreadStateElement) element : null;
            }
        }
    }
}
