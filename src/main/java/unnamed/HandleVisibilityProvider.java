/*
 * Function0 that computes a boolean for a fixed OffsetProvider each time it is invoked. Kind 0
 * uses AndroidSelectionHandles_androidKt.i and every other kind uses .a.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import kotlin.jvm.functions.Function0;

public final class HandleVisibilityProvider implements Function0 {

    public final int kind;
    public final OffsetProvider provider;

    public HandleVisibilityProvider(OffsetProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        OffsetProvider offsetProvider = provider;
        boolean result;
        switch (kind) {
            case 0:
                result = AndroidSelectionHandles_androidKt.i(offsetProvider);
                break;
            default:
                result = AndroidSelectionHandles_androidKt.a(offsetProvider);
                break;
        }
        // The primitive result is autoboxed to Boolean because invoke returns Object.
        return result;
    }
}
