/*
 * Adapts three Material 3 drawing helpers to a DrawScope callback. Kind 0 routes to
 * ModalBottomSheetKt, kind 1 to WideNavigationRailKt, and any other kind to NavigationDrawerKt.
 * Each helper receives the captured long, the captured object and the DrawScope.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draw callback. Kinds 0 and 1 expect a State in state, and other kinds expect a Function0 callback. The
 * long is forwarded unchanged.
 */
public final class DrawScopeLambda implements Function1 {
    public final int kind;
    public final Object state;
    public final long value;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                State state = (State) this.state;
                DrawScope drawScope = (DrawScope) obj;
                // Whatever the helper returns becomes the lambda's result, unchanged.
                return ModalBottomSheetKt.e(this.value, state, drawScope);
            case 1:
                State state2 = (State) this.state;
                DrawScope drawScope2 = (DrawScope) obj;
                return WideNavigationRailKt.k(this.value, state2, drawScope2);
            default:
                Function0 callback = (Function0) this.state;
                DrawScope drawScope3 = (DrawScope) obj;
                return NavigationDrawerKt.h(this.value, callback, drawScope3);
        }
    }

    /**
     * The object comes last, after kind and the long. Its type must match the kind, or the cast in
     * invoke throws ClassCastException.
     */
    public DrawScopeLambda(int i, long j, Object obj) {
        this.kind = i;
        this.value = j;
        this.state = obj;
    }
}
