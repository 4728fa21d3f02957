package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

/**
 * Stores a pending call as a Function0: kind picks which of four Compose helpers receives flag and
 * target when invoke runs. Nothing is called at construction, and target is cast to the type its
 * kind needs only inside invoke.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final boolean flag;
    /**
     * Typed as Object so one class can carry four target types; a target of the wrong type for its
     * kind fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public DeferredAction(int i, boolean z, Object obj) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    public final Object invoke() {
        // kind 0 needs a ClosableSource, 1 a Function0, 2 the text input adapter, and any other
        // value a FocusRequester.
        switch (this.kind) {
            case 0:
                ClosableSource target = (ClosableSource) this.target;
                return BasicTextFieldKt.j(this.flag, target);
            case 1:
                Function0 target2 = (Function0) this.target;
                return ContextMenuUiKt.d(this.flag, target2);
            case 2:
                LegacyPlatformTextInputServiceAdapter target3 = (LegacyPlatformTextInputServiceAdapter) this.target;
                return CoreTextFieldKt.c(this.flag, target3);
            default:
                FocusRequester target4 = (FocusRequester) this.target;
                return ExposedDropdownMenuKt.b(this.flag, target4);
        }
    }
}
