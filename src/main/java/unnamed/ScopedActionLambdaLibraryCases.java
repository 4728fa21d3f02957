// Compose library lambda bodies of ScopedActionLambda's merged class (kinds 0, 5 to 8 and the
// default), kept out of the build: they call members no served package exposes. The app's kinds are
// in ScopedActionLambda.java.

package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import kotlin.jvm.functions.Function0;

/**
 * One class stands for several one-argument functions. The kind picks the target, and four untyped
 * slots hold what that target needs besides its argument. Each constructor fixes the kind and
 * decides which slot gets which value. invoke reads the slots back in the order that kind expects.
 */
public final class ScopedActionLambdaLibraryCases implements Lambda1 {
    public final int kind;
    /**
     * Each slot's type depends on the kind, and invoke casts it on use.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;

    /**
     * For kind 0, callback goes to valueA, function1 to valueB, function12 to valueC and callback2
     * to valueD.
     */
    public ScopedActionLambdaLibraryCases(Function0 callback, Lambda1 function1, Lambda1 function12, Function0 callback2) {
        this.kind = 0;
        this.valueB = function1;
        this.valueA = callback;
        this.valueD = callback2;
        this.valueC = function12;
    }

    /**
     * Kind 7's layout matches the order case 7 reads: valueC, then valueA, then valueD, then
     * valueB.
     */
    public ScopedActionLambdaLibraryCases(WheelScrollRef wheelScrollRef, MouseWheelScrollingLogic mouseWheelScrollingLogic, NestedScrollScope nestedScrollScope, Lambda1 function1) {
        this.kind = 7;
        this.valueC = wheelScrollRef;
        this.valueA = mouseWheelScrollingLogic;
        this.valueD = nestedScrollScope;
        this.valueB = function1;
    }

    /**
     * Kind 9 has no case of its own, so it runs the default branch. That branch reads valueA and
     * valueD as callbacks, then valueB and valueC as the two states, matching this layout.
     */
    public ScopedActionLambdaLibraryCases(Function0 callback, Function0 callback2, TextFieldSelectionState textFieldSelectionState, TextToolbarState textToolbarState) {
        this.kind = 9;
        this.valueA = callback;
        this.valueD = callback2;
        this.valueB = textFieldSelectionState;
        this.valueC = textToolbarState;
    }

    /**
     * Generic form with caller-supplied kind. obj goes to valueB, obj2 to valueC, obj3 to valueA
     * and obj4 to valueD.
     */
    public ScopedActionLambdaLibraryCases(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Kinds 5, 6 and 8 have no dedicated constructor, so only this form can build them. It
        // does not check that i has a case.
        this.kind = i;
        this.valueB = obj;
        this.valueC = obj2;
        this.valueA = obj3;
        this.valueD = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The locals do not mirror the field names. value5 is valueC, value4 is valueB, value3 is
        // valueD and value2 is valueA.
        Object value5 = this.valueC;
        Object value4 = this.valueB;
        Object value3 = this.valueD;
        Object value2 = this.valueA;
        // Each case casts the slots to that kind's types. A slot holding the wrong type throws
        // ClassCastException here, at the call, rather than when the object was built.
        switch (kind) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).b((Lambda1) value4, (Function0) value2, (Function0) value3, (Lambda1) value5, obj);
            case 5:
                // For kind 5, valueB, valueC, valueA and valueD must hold the field state, input
                // service, text value and IME options. The argument must be an effect scope.
                return CoreTextFieldKt.k((LegacyTextFieldState) value4, (TextInputService) value5, (TextFieldValue) value2, (ImeOptions) value3, (DisposableEffectScope) obj);
            case 6:
                // For kind 6, valueB, valueC, valueA and valueD must hold the prefetch state,
                // item-content factory, subcompose state and scheduler. The argument must be an
                // effect scope.
                return LazyLayoutKt.e((LazyLayoutPrefetchState) value4, (LazyLayoutItemContentFactory) value5, (SubcomposeLayoutState) value2, (PrefetchScheduler) value3, (DisposableEffectScope) obj);
            case 7:
                // Called statically on the class. The scrolling logic stored in valueA is passed
                // as the second argument.
                return MouseWheelScrollingLogic.a((WheelScrollRef) value5, (MouseWheelScrollingLogic) value2, (NestedScrollScope) value3, (Lambda1) value4, (AnimationScope) obj);
            case 8:
                // For kind 8, valueA must be a Lambda2, and the argument must be a context-menu
                // scope.
                return TextFieldSelectionStateKt.c((State) value4, (ContextMenuState) value5, (Lambda2) value2, (TextFieldSelectionState) value3, (ContextMenuScope) obj);
            // Covers kind 9 and any other kind not matched above.
            default:
                // Both callbacks, valueA then valueD, come before the selection and toolbar
                // states. The argument must be a menu session.
                return TextFieldSelectionState_androidKt.g((Function0) value2, (Function0) value3, (TextFieldSelectionState) value4, (TextToolbarState) value5, (TextContextMenuSession) obj);
        }
    }
}
