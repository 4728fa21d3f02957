/*
 * Defers one of two calls on a captured TextDragObserver until invoked, choosing the call by kind.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import kotlin.jvm.functions.Function0;

public final class LongPressDragLambda implements Function0 {
    public final TextDragObserver observer;
    public final int kind;

    public LongPressDragLambda(TextDragObserver textDragObserver, int kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the result of d on the observer; every other kind returns the result of
        // b, so an unknown kind behaves like any nonzero one.
        switch (this.kind) {
            case 0: {
                return LongPressTextDragObserverKt.d(this.observer);
            }
            default: {
                return LongPressTextDragObserverKt.b(this.observer);
            }
        }
    }
}
