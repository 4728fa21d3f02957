/*
 * Forwards a TextContextMenuSession, with two captured Function0 callbacks in the order first then
 * second. The call goes to SelectionManager_androidKt.k when kind is 0 and to
 * TextFieldSelectionManager_androidKt.a otherwise, and its result is returned.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import kotlin.jvm.functions.Function0;

public final class SelectionMenuAction implements Function1 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * The callbacks are kept in argument order; swapping them would swap their places in the
     * forwarded call.
     */
    public SelectionMenuAction(Function0 callback, Function0 callback2, int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = callback2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return SelectionManager_androidKt.k(this.first, this.second, (TextContextMenuSession) arg);
            default:
                return TextFieldSelectionManager_androidKt.a(this.first, this.second, (TextContextMenuSession) arg);
        }
    }
}
