/*
 * A Function1 that gives a SemanticsPropertyReceiver the semantics for one fixed label, with the
 * behaviour picked by a kind set at construction. Five kinds set the properties inline, either the
 * button role and then the content description or the description alone, and return Unit. The rest
 * pass the label and the receiver, in that order, to a Compose Material or foundation function and
 * return its result.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Applies semantics built from label to the receiver, with kind choosing which. Any kind above 21
 * or below 0 falls to the WideNavigationRailKt branch.
 */
public final class LabelSemanticsLambda implements Function1 {
    public final int kind;
    /**
     * Passed unchanged as the first argument of every library call and as the content description
     * in the inline kinds; it is never checked for null here.
     */
    public final String label;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Returned by the inline kinds 2, 3, 4, 13 and 14, which produce no value of their own.
        Unit unit = Unit.INSTANCE;
        String str = this.label;
        // The cast happens before the switch, so every kind requires a SemanticsPropertyReceiver
        // argument.
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // For example, kind 3 with the label "Close" gives the receiver the button role and the
        // description "Close", and invoke returns Unit.
        switch (i) {
            case 0:
                return BasicTooltipKt.e(str, semanticsPropertyReceiver);
            case 1:
                return BottomSheetDefaults.a(str, semanticsPropertyReceiver);
            case 2:
                // Kinds 2, 3, 4 and 14 are identical: they set the button role, then the content
                // description.
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                return unit;
            case 3:
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                return unit;
            case 4:
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                return unit;
            case 5:
                return CanvasKt.b(str, semanticsPropertyReceiver);
            case 6:
                // Kinds 6 to 8 all take the label to date-picker code: one DatePickerDefaults
                // function and two DatePickerKt ones.
                return DatePickerDefaults.b(str, semanticsPropertyReceiver);
            case 7:
                return DatePickerKt.t(str, semanticsPropertyReceiver);
            case 8:
                return DatePickerKt.n(str, semanticsPropertyReceiver);
            case 9:
                return IconKt.h(str, semanticsPropertyReceiver);
            case 10:
                return ImageKt.b(str, semanticsPropertyReceiver);
            case 11:
                return ModalBottomSheetKt.l(str, semanticsPropertyReceiver);
            case 12:
                return NavigationDrawerKt.s(str, semanticsPropertyReceiver);
            case 13:
                // Only the description is set here, with no role.
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                return unit;
            case 14:
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, str);
                return unit;
            case 15:
                // Kinds 15 and 16 call two different SliderKt functions, so they can't be swapped
                // for each other.
                return SliderKt.k(str, semanticsPropertyReceiver);
            case 16:
                return SliderKt.l(str, semanticsPropertyReceiver);
            case 17:
                return TextFieldImplKt.g(str, semanticsPropertyReceiver);
            case 18:
                // Kinds 18 to 21 each reach a different TimePickerKt function.
                return TimePickerKt.s(str, semanticsPropertyReceiver);
            case 19:
                return TimePickerKt.B(str, semanticsPropertyReceiver);
            case 20:
                return TimePickerKt.c(str, semanticsPropertyReceiver);
            case 21:
                return TimePickerKt.A(str, semanticsPropertyReceiver);
            default:
                // Reached by every kind without a case of its own, with the same
                // label-then-receiver arguments as the other library calls.
                return WideNavigationRailKt.h(str, semanticsPropertyReceiver);
        }
    }

    /**
     * Takes the label first and the kind second, the reverse of the field order; neither is
     * checked.
     */
    public LabelSemanticsLambda(String str, int i) {
        this.kind = i;
        this.label = str;
    }
}
