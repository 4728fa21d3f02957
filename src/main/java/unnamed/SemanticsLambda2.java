/*
 * A single one-argument function type that covers many small callbacks, with the int kind picking
 * the body. Kinds 0 to 28 each have their own case, and any other value falls to the last branch,
 * which expects a SeekableTransitionState. Some cases forward a typed argument to a library
 * function and return its result. Others change a semantics receiver and return
 * UnitValue.INSTANCE. The kind is fixed at construction, so each instance always runs the same
 * branch.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerStateImpl;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public final class SemanticsLambda2 implements UnaryFunction {
    /**
     * Selects the branch in invoke, and any value outside 0 to 28 uses the default branch.
     */
    public final int kind;

    public SemanticsLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // The shared unit value is returned by branches whose work is only a side effect.
        UnitValue unit = UnitValue.INSTANCE;
        SemanticsPropertyReceiver receiver;
        // Each branch casts the argument to its own expected type, so passing the wrong type for a
        // kind throws ClassCastException.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 hand the argument straight to the library call, and kind 1 passes
                // it uncast.
                return TextFieldSelectionState.d((Rect) arg);
            case 1:
                return TextFieldValue.b(arg);
            case 2:
                // Kinds 2 to 5 each pass a TextLayoutResult to a different TextKt function.
                TextLayoutResult textLayoutResult = (TextLayoutResult) arg;
                return TextKt.l(textLayoutResult);
            case 3:
                TextLayoutResult layoutResult = (TextLayoutResult) arg;
                return TextKt.m(layoutResult);
            case 4:
                TextLayoutResult layoutResult1 = (TextLayoutResult) arg;
                return TextKt.h(layoutResult1);
            case 5:
                TextLayoutResult textLayoutResult1 = (TextLayoutResult) arg;
                return TextKt.e(textLayoutResult1);
            case 6:
                // Kinds 6 and 7 forward to TextLinkScope, with a range for kind 6 and a semantics
                // receiver for kind 7.
                AnnotatedString.Range range = (AnnotatedString.Range) arg;
                return TextLinkScope.i(range);
            case 7:
                SemanticsPropertyReceiver linkReceiver = (SemanticsPropertyReceiver) arg;
                return TextLinkScope.a(linkReceiver);
            case 8:
                // Kinds 8 to 20 all run this same body. Each checks the receiver for null by
                // calling getClass, marks it with the Button role, and returns unit.
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 9:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 10:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 11:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 12:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 13:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 14:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 15:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 16:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 17:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 18:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 19:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            case 20:
                receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, Role.Companion.getButton_o7Vup1c());
                return unit;
            // The offset is cast but not used further, and unit is returned.
            case 21:
                Offset offset = (Offset) arg;
                return unit;
            case 22:
                // Kinds 22 to 25 pass the receiver to four different TimePickerKt functions.
                return TimePickerKt.a((SemanticsPropertyReceiver) arg);
            case 23:
                return TimePickerKt.y((SemanticsPropertyReceiver) arg);
            case 24:
                return TimePickerKt.l((SemanticsPropertyReceiver) arg);
            case 25:
                return TimePickerKt.L((SemanticsPropertyReceiver) arg);
            case 26:
                // Kinds 26 and 27 take a List argument.
                List todoCards = (List) arg;
                return ((TimePickerStateImpl.Companion) null).b(todoCards);
            case 27:
                List todoCards1 = (List) arg;
                return TopAppBarState.b(todoCards1);
            case 28:
                Offset offset1 = (Offset) arg;
                // Kind 28 forwards an Offset to TransformableKt.
                return TransformableKt.a(offset1);
            default:
                SeekableTransitionState transitionState = (SeekableTransitionState) arg;
                return TransitionKt.d(transitionState);
        }
    }
}
