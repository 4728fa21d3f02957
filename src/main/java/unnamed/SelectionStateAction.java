/*
 * Holds one TextFieldSelectionState and, on invoke, passes it to a single static function picked
 * by kind and returns that function's result: kinds 0 to 2 go to BasicTextFieldKt, 3 to 5 to
 * TextFieldSelectionState itself, and 6 onward to TextFieldSelectionState_androidKt.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one selection-state call as a Function0; kind 0 to 8 selects which function runs.
 */
public final /* synthetic */ class SelectionStateAction implements Function0 {
    public final /* synthetic */ int kind;
    public final TextFieldSelectionState selectionState;

    public SelectionStateAction(TextFieldSelectionState textFieldSelectionState, int i) {
        this.kind = i;
        this.selectionState = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind cannot change after construction, so one instance always runs the same function
        // on the same state.
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.e(this.selectionState);
            case 1:
                return BasicTextFieldKt.k(this.selectionState);
            case 2:
                return BasicTextFieldKt.m(this.selectionState);
            case 3:
                return TextFieldSelectionState.g(this.selectionState);
            case 4:
                return TextFieldSelectionState.k(this.selectionState);
            case 5:
                return TextFieldSelectionState.c(this.selectionState);
            case 6:
                return TextFieldSelectionState_androidKt.a(this.selectionState);
            case 7:
                return TextFieldSelectionState_androidKt.c(this.selectionState);
            // Kind 8 and any value outside 0 to 7, negatives included, reach this branch.
            default:
                return TextFieldSelectionState_androidKt.e(this.selectionState);
        }
    }
}
