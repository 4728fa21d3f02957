/*
 * A one-argument function bound to a SelectionManager. classId picks one of nine handlers, and
 * each case casts the argument to the type that handler takes: DisposableEffectScope, Long,
 * LayoutCoordinates, FocusState, Boolean or Selection. A mismatched argument throws
 * ClassCastException only when invoked.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    /**
     * Values 0 to 7 select their own case. Any other value reaches the default branch, which
     * passes a Long to SelectionManager.d.
     */
    public final int classId;
    public final SelectionManager $selectionManager;

    public SelectionCallback(SelectionManager selectionManager, int i) {
        this.classId = i;
        this.$selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionManager selectionManager = this.$selectionManager;
        switch (this.classId) {
            case 0:
                // Case 0 goes to SelectionContainerKt instead of a SelectionManager method,
                // passing the manager as the first argument.
                return SelectionContainerKt.a(selectionManager, (DisposableEffectScope) obj);
            case 1:
                return SelectionManager.e(selectionManager, (Long) obj);
            case 2:
                return SelectionManager.h(selectionManager, (Long) obj);
            case 3:
                return SelectionManager.g(selectionManager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.n(selectionManager, (FocusState) obj);
            case 5:
                return SelectionManager.o(selectionManager, (Boolean) obj);
            case 6:
                return SelectionManager.f(selectionManager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.m(selectionManager, (Selection) obj);
            default:
                return SelectionManager.d(selectionManager, (Long) obj);
        }
    }
}
