/*
 * Forwards a TextDragObserver and one input to a Compose text gesture helper chosen by kind: kind
 * 0 casts the input to Offset for LongPressTextDragObserverKt.c, kind 1 to PointerInputChange for
 * SelectionGesturesKt.b, and any other kind to PointerInputChange for SelectionGesturesKt.d.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TextDragAction implements Function1 {
    public final int kind;
    public final TextDragObserver observer;

    public TextDragAction(final TextDragObserver observer, final int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Listing default first does not change matching; Java picks the case by value.
            default: {
                return SelectionGesturesKt.d(this.observer, (PointerInputChange)o);
            }
            case 1: {
                return SelectionGesturesKt.b(this.observer, (PointerInputChange)o);
            }
            case 0: {
                return LongPressTextDragObserverKt.c(this.observer, (Offset)o);
            }
        }
    }
}
