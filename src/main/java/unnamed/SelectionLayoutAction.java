/*
 * Adapter over one TextFieldSelectionManager. Kind 0 passes a DisposableEffectScope with the
 * manager to CoreTextFieldKt.t. Any other kind passes LayoutCoordinates to
 * TextFieldSelectionManager.b. Either way, the call's result is returned.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionLayoutAction implements Function1 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public SelectionLayoutAction(TextFieldSelectionManager textFieldSelectionManager, int kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        switch (i) {
            case 0:
                return CoreTextFieldKt.t(this.manager, (DisposableEffectScope) arg);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) arg);
        }
    }
}
