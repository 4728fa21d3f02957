package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;

/**
 * Wraps a Callback; most kinds just run it and return the unit value.
 */
public final /* synthetic */ class NestedInvokeAction implements Callback {
    public final /* synthetic */ int kind;
    public final Callback action;

    public /* synthetic */ NestedInvokeAction(int i, Callback callback) {
        this.kind = i;
        this.action = callback;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        // Kinds 8 to 10 and 12 to 15 hand the callback to a library function and return that
        // result; every other kind, including those above 15, runs it directly.
        switch (this.kind) {
            case 0:
                // The wrapped callback's own result is dropped; the unit value is returned.
                this.action.invoke();
                return bw0.a;
            case 1:
                this.action.invoke();
                return bw0.a;
            case 2:
                this.action.invoke();
                return bw0.a;
            case 3:
                this.action.invoke();
                return bw0.a;
            case 4:
                this.action.invoke();
                return bw0.a;
            case 5:
                this.action.invoke();
                return bw0.a;
            case 6:
                this.action.invoke();
                return bw0.a;
            case 7:
                this.action.invoke();
                return bw0.a;
            case 8:
                return DefaultTwoRowsTopAppBarOverride.f(this.action);
            case 9:
                return DefaultTwoRowsTopAppBarOverride.i(this.action);
            case 10:
                return DefaultTwoRowsTopAppBarOverride.c(this.action);
            case 11:
                this.action.invoke();
                return bw0.a;
            case 12:
                return ModalBottomSheetKt.s(this.action);
            case 13:
                return NavigationDrawerKt.z(this.action);
            case 14:
                return ProgressIndicatorKt.c(this.action);
            case 15:
                return ProgressIndicatorKt.a(this.action);
            default:
                this.action.invoke();
                return bw0.a;
        }
    }
}
