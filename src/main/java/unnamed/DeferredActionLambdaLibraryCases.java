// Compose library lambda bodies of DeferredActionLambda's merged class (kinds 0, 1, 4 to 9, 12, 13,
// 16 and the default), kept out of the build: they call members no served package exposes. The
// app's kinds are in DeferredActionLambda.java.

package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that captures three untyped values and a kind; invoke passes p1, p2 and p3, in that
 * order, to one Compose library function chosen by kind and returns its result.
 */
public final class DeferredActionLambdaLibraryCases implements Function0 {
    /**
     * Kinds 0, 1, 4 to 9, 12, 13 and 16 have their own branches; every other value, such as 2, 3,
     * 10, 11, 14, 15 or a negative, takes the TimePickerKt default.
     */
    public final int kind;
    /**
     * Stored untyped; each is cast in invoke to the type its kind's target needs, so a mismatch
     * throws ClassCastException only when the action runs.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // The local names run backwards: obj holds p3 and obj3 holds p1, so in every branch obj3
        // is the first argument and obj the last.
        Object obj = this.p3;
        Object obj2 = this.p2;
        Object obj3 = this.p1;
        switch (i) {
            case 0:
                return AwaiterQueue.a((AwaiterQueue.Awaiter) obj3, (AwaiterQueue) obj2, (ni0) obj);
            case 1:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) obj3, (LayoutCoordinates) obj2, (Function0) obj);
            case 4:
                // Kinds 4 and 5 differ only in the third capture: a TextFieldSelectionManager
                // here, a TextFieldSelectionState in kind 5.
                return CommonContextMenuAreaKt.c((so) obj3, (MutableState) obj2, (TextFieldSelectionManager) obj);
            case 5:
                return CommonContextMenuAreaKt.i((so) obj3, (MutableState) obj2, (TextFieldSelectionState) obj);
            case 6:
                return ExposedDropdownMenuKt.g((Function0) obj3, (String) obj2, (SoftwareKeyboardController) obj);
            case 7:
                return LazyLayoutPagerKt.e((State) obj3, (State) obj2, (Function0) obj);
            case 8:
                return LazyListItemProviderKt.b((State) obj3, (LazyListState) obj2, (LazyItemScopeImpl) obj);
            case 9:
                return ModalBottomSheetKt.i((SheetState) obj3, (so) obj2, (Function0) obj);
            case 12:
                return OperationKt.a((Anchor) obj3, (SlotWriter) obj2, (OperationErrorContext) obj);
            case 13:
                // Kind 13 takes its two AnimationSpec values as p2 then p3; swapping them at
                // construction still passes the casts but hands them to the call in swapped order.
                return SearchBarKt.v((SearchBarValue) obj3, (AnimationSpec) obj2, (AnimationSpec) obj);
            case 16:
                return TextLinkScope.e((TextLinkScope) obj3, (AnnotatedString.Range) obj2, (UriHandler) obj);
            default:
                // Reached by every unlisted kind, so any such kind needs p1 to be an
                // AnalogTimePickerState, p2 a Density and p3 a MutableState.
                return TimePickerKt.d((AnalogTimePickerState) obj3, (Density) obj2, (MutableState) obj);
        }
    }

    /**
     * Stores the first three arguments as p1, p2 and p3 and takes the kind last; nothing is
     * checked until invoke casts them.
     */
    public DeferredActionLambdaLibraryCases(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
    }
}
