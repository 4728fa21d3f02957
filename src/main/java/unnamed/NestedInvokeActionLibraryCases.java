// Compose library lambda bodies of NestedInvokeAction's merged class (kinds 8 to 10 and 12 to 15),
// kept out of the build: they call members no served package exposes. The other kinds are in
// NestedInvokeAction.java.

package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that hands the stored action to one library call chosen by kind and returns that
 * call's result. The action itself is not invoked in this class.
 */
public final /* synthetic */ class NestedInvokeActionLibraryCases implements Function0 {
    public final /* synthetic */ int kind;
    public final Function0 action;

    /**
     * Neither kind nor action is checked here, and a null action is stored as given.
     */
    public /* synthetic */ NestedInvokeActionLibraryCases(int i, Function0 callback) {
        this.kind = i;
        this.action = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 8 to 10 go to DefaultTwoRowsTopAppBarOverride, and 14 and 15 go to
        // ProgressIndicatorKt. Kind 11 and anything outside 8 to 15 match no case and return null.
        switch (this.kind) {
            case 8:
                return DefaultTwoRowsTopAppBarOverride.f(this.action);
            case 9:
                return DefaultTwoRowsTopAppBarOverride.i(this.action);
            case 10:
                return DefaultTwoRowsTopAppBarOverride.c(this.action);
            case 12:
                return ModalBottomSheetKt.s(this.action);
            case 13:
                return NavigationDrawerKt.z(this.action);
            case 14:
                return ProgressIndicatorKt.c(this.action);
            case 15:
                return ProgressIndicatorKt.a(this.action);
        }
        return null;
    }
}
