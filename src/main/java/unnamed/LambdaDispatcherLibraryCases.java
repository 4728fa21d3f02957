// Compose library lambda bodies of LambdaDispatcher's merged class (kinds 0 to 5, 9 to 15, 18 to 21,
// 25 to 28 and the default), kept out of the build: they call members no served package exposes.
// The app's kinds are in LambdaDispatcher.java.

package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * One Function1 object stands for many lambda bodies: kind picks the body, and the three fields
 * hold the values that body captured. invoke casts them back to the types its library function
 * takes, so whoever builds an instance must put each value in the slot its kind reads.
 */
public final class LambdaDispatcherLibraryCases implements Function1 {
    /**
     * The captured values, never reassigned after construction; which parameter each one feeds
     * depends on the kind, as the cases show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Fixed at construction and read only by the switch in invoke; a value with no case of its own
     * runs the default body.
     */
    public final int kind;

    /**
     * Stores its arguments rotated: o goes to second, o2 to third and o3 to first. For kind 14,
     * passing a List, a LazyStaggeredGridMeasureContext and a LazyLayoutMeasureScope in that order
     * puts each where case 14 casts it.
     */
    public LambdaDispatcherLibraryCases(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.second = o;
        this.third = o2;
        this.first = o3;
    }

    /**
     * Fixed to kind 3. Case 3 reads third as the Function1, second and first as the two states,
     * matching the fields set here.
     */
    public LambdaDispatcherLibraryCases(final Function1 function1, final MutableState mutableState, final MutableState mutableState2) {
        this.kind = 3;
        this.third = function1;
        this.second = mutableState;
        this.first = mutableState2;
    }

    /**
     * Returns whatever the chosen library function returns; the argument o is always passed as
     * that function's own lambda parameter, while the captured values fill the others.
     */
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Object first = this.first;
        final Object third = this.third;
        final Object second = this.second;
        // Each cast throws ClassCastException when its slot holds another type; a null slot passes
        // the cast and reaches the library function as null.
        switch (kind) {
            case 15: {
                // Kinds 15 and 14 both reach the staggered grid code but swap their slots: here
                // second holds the measure context and third the ArrayList, while case 14 has the
                // list in second and the context in third.
                return LazyStaggeredGridMeasureKt.c((LazyStaggeredGridMeasureContext)second, (ArrayList)third, (LazyLayoutMeasureScope)first, (androidx.compose.ui.layout.Placeable.PlacementScope)o);
            }
            case 14: {
                return LazyStaggeredGridMeasureKt.a((List)second, (LazyStaggeredGridMeasureContext)third, (LazyLayoutMeasureScope)first, (androidx.compose.ui.layout.Placeable.PlacementScope)o);
            }
            case 13: {
                return ((EnterAlwaysSearchBarScrollBehavior.Companion)null).a((Function0)first, (AnimationSpec)second, (DecayAnimationSpec)third, (List)o);
            }
            case 12: {
                // Kinds 12 and 11 share the State in third and the MutableState in first; 12 pairs
                // a DrawScope argument with DragHandleColors, 11 a GraphicsLayerScope with
                // DragHandleShapes.
                return DragHandleKt.a((DragHandleColors)second, (State)third, (MutableState)first, (DrawScope)o);
            }
            case 11: {
                return DragHandleKt.b((DragHandleShapes)second, (State)third, (MutableState)first, (GraphicsLayerScope)o);
            }
            case 10: {
                return DefaultTextContextMenuDropdownProvider_androidKt.j((TextContextMenuData)second, (Context)third, (TextContextMenuSession)first, (ContextMenuScope)o);
            }
            case 9: {
                return CoreTextFieldKt.g((LegacyTextFieldState)second, (TextFieldValue)third, (OffsetMapping)first, (DrawScope)o);
            }
            case 5: {
                // Fully qualified because the simple name BasicTooltipKt is imported from
                // material3.internal, which case 4 uses; this one takes a BasicTooltipState rather
                // than a TooltipState.
                return androidx.compose.foundation.BasicTooltipKt.c((String)second, (CoroutineScope)third, (BasicTooltipState)first, (SemanticsPropertyReceiver)o);
            }
            case 4: {
                return BasicTooltipKt.d((String)second, (CoroutineScope)third, (TooltipState)first, (SemanticsPropertyReceiver)o);
            }
            case 3: {
                return BasicTextFieldKt.t((Function1)third, (MutableState)second, (MutableState)first, (TextFieldValue)o);
            }
            case 2: {
                // Kinds 2 and 1 take the same slots, a ScrollStateHolder in second and in first,
                // and differ in the app bar state in third: BottomAppBarState goes to AppBarKt.e,
                // TopAppBarState to AppBarKt.x.
                return AppBarKt.e((ScrollStateHolder)second, (BottomAppBarState)third, (ScrollStateHolder)first, (AnimationScope)o);
            }
            case 1: {
                return AppBarKt.x((ScrollStateHolder)second, (TopAppBarState)third, (ScrollStateHolder)first, (AnimationScope)o);
            }
            case 0: {
                return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner)second, (Function1)third, (Function0)first, (DisposableEffectScope)o);
            }
            case 18: {
                // The argument must be a boxed Float; any other Number, such as a Double, fails
                // the cast.
                return ModalBottomSheetKt.h((CoroutineScope)second, (SheetState)third, (Function0)first, (Float)o);
            }
            case 19: {
                // Unlike most cases, first leads here: the Function0 in first, then second and
                // third.
                return OutlinedTextFieldKt.d((Function0)first, (PaddingValues)second, (Alignment.Horizontal)third, (ContentDrawScope)o);
            }
            case 20: {
                // Both second and first are Strings, so putting them the other way round passes
                // both casts; only the slot decides which string comes first.
                return SearchBarDefaults.h((String)second, (SearchBarState)third, (String)first, (SemanticsPropertyReceiver)o);
            }
            case 21: {
                // Kinds 21 and 28 both read an OffsetCallback from first.
                return SelectionGesturesKt.c((MouseSelectionObserver)second, (SelectionAdjustment)third, (OffsetCallback)first, (PointerInputChange)o);
            }
            case 25: {
                final Density density = (Density)second;
                final Function1 function1 = (Function1)third;
                final Function1 function2 = (Function1)first;
                return ((SwipeToDismissBoxState.Companion)null).a((SwipeToDismissBoxValue)o, density, function1, function2);
            }
            case 26: {
                return ((TextFieldDelegate.Companion)null).a((EditProcessor)second, (Function1)third, (JobHolder)first, (List)o);
            }
            case 27: {
                return TextFieldImplKt.i((TextFieldLabelPosition)second, (State)third, (MutableState)first, (Size)o);
            }
            case 28: {
                return TextFieldKeyInput.g((KeyCommand)second, (TextFieldKeyInput)third, (OffsetCallback)first, (TextFieldPreparedSelection)o);
            }
            // Every kind not listed above, including values over 28, lands here.
            default: {
                // That includes kinds 6 to 8, 16, 17 and 22 to 24 and any negative value, since no
                // case matches them.
                return TextFieldSelectionManagerKt.g((State)second, (TextFieldSelectionManager)third, (ContextMenuState)first, (ContextMenuScope)o);
            }
        }
    }
}
