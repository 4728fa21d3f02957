/*
 * Holds two one-argument functions and forwards them, together with the call argument, to one of
 * four library functions chosen by kind. Kinds 0 and 1 go to SnapshotKt, kind 2 goes to
 * SnapshotObserverKt, and any other value goes to TextContextMenuModifierKt.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

public final class DelegatingLambda implements UnaryFunction {
    public final int kind;
    public final UnaryFunction first;
    public final UnaryFunction second;

    public DelegatingLambda(int kind, UnaryFunction fn1, UnaryFunction fn2) {
        this.kind = kind;
        this.first = fn1;
        this.second = fn2;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        UnaryFunction second = this.second;
        UnaryFunction first = this.first;
        // The functions are passed in the order first, then second, whatever the kind.
        switch (kind) {
            case 0:
                return SnapshotKt.c(first, second, arg);
            case 1:
                return SnapshotKt.d(first, second, arg);
            case 2:
                return SnapshotObserverKt.b(first, second, arg);
            default:
                // Only this branch casts its argument, so anything that is not a TraversableNode
                // throws ClassCastException here.
                return TextContextMenuModifierKt.a(first, second, (TraversableNode) arg);
        }
    }
}
