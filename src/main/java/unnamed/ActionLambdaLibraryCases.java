// Compose library lambda bodies of ActionLambda's merged class (kinds 0, 6 to 9 and the default),
// kept out of the build: they call members no served package exposes. The app's kinds are in
// ActionLambda.java.

package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.ui.unit.Density;

public final class ActionLambdaLibraryCases implements Function0 {
    /**
     * Chooses the library call in invoke. The general constructor accepts any value, and a value
     * that matches no case reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped slots. Each kind gives them its own meaning through the casts in invoke, and a value
     * of the wrong type fails there with ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Used for the kinds without a dedicated constructor. The arguments land in field order.
     */
    public ActionLambdaLibraryCases(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 8 and stores onDismiss in first, so case 8 finds the sheet state, scope,
     * animatable and callback in the slots it reads.
     */
    public ActionLambdaLibraryCases(final SheetState sheetState, final CoroutineScope scope, final Animatable animatable, final Function0 onDismiss) {
        this.kind = 8;
        this.second = sheetState;
        this.third = scope;
        this.fourth = animatable;
        this.first = onDismiss;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        // Kinds 0 and 6 to 9 only forward their fields to library code. Kind 10 and any other
        // value go to the swipe-to-dismiss call.
        switch (kind) {
            case 0: {
                // Kind 0 reads first as a callback, second as tooltip state, third as a scope and
                // fourth as a mutable state, in the library's argument order.
                return BasicTooltipKt.a((Function0)first, (TooltipState)second, (CoroutineScope)third, (MutableState)fourth);
            }
            case 6: {
                return ComposerImpl.d((ComposerImpl)first, (ChangeList)second, (SlotReader)third, (MovableContentStateReference)fourth);
            }
            case 7: {
                // Kind 7 passes first and third uncast, so any object is accepted in those two
                // slots.
                return InfiniteTransitionKt.a(first, (InfiniteTransition.TransitionAnimationState)second, third, (InfiniteRepeatableSpec)fourth);
            }
            case 8: {
                // Case 8 passes first last, which matches where the kind 8 constructor stored
                // onDismiss.
                return ModalBottomSheetKt.b((SheetState)second, (CoroutineScope)third, (Animatable)fourth, (Function0)first);
            }
            case 9: {
                // Kind 9 reads third and fourth as two separate animation specs.
                return NavigationDrawerKt.d((DrawerState)first, (Density)second, (FiniteAnimationSpec)third, (FiniteAnimationSpec)fourth);
            }
            default: {
                // Reached by kind 10 and by every unlisted kind. A stray kind fails here with a
                // cast error unless its slots happen to hold these types.
                return SwipeToDismissBoxKt.h((SwipeToDismissBoxValue)first, (Density)second, (Function1)third, (Function1)fourth);
            }
        }
    }
}
