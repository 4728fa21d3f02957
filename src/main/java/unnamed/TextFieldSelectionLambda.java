/*
 * Wraps a TextFieldSelectionState and an int flag value as a Compose content lambda: invoke passes
 * them with the Composer and the unboxed int to BasicTextFieldKt.d when id is 0 and to
 * BasicTextFieldKt.c otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionLambda implements Function2 {
    public final TextFieldSelectionState state;
    public final int flags;
    public final int id;

    public TextFieldSelectionLambda(TextFieldSelectionState textFieldSelectionState, int i, int i2) {
        this.id = i2;
        this.state = textFieldSelectionState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return BasicTextFieldKt.d(this.state, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BasicTextFieldKt.c(this.state, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
