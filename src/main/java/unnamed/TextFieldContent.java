/*
 * Captures every argument of one Material text field call so it can be repeated later with just a
 * Composer and a boxed int. Kind 0 passes them to OutlinedTextFieldKt.f and any other kind to
 * TextFieldKt.e; both get the same 23 captured values in constructor order, then the four
 * changedFlags ints unchanged, then the Composer and the unboxed int, and the result is returned
 * as is.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldContent implements Function2 {
    /**
     * Chooses the target in invoke: 0 for OutlinedTextFieldKt.f, anything else for TextFieldKt.e.
     */
    public final /* synthetic */ int kind;
    public final String value;
    /**
     * onValueChange is never called here, only passed on second.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * content0 takes the constructor parameter named content and is passed eleventh; the next
     * field, content, takes content2 and is passed twelfth, so field names are shifted by one
     * against parameter names.
     */
    public final Function2 content0;
    public final Function2 content;
    /**
     * supportingText is read into a local named suspendFunction2 and passed thirteenth, right
     * after content.
     */
    public final Function2 supportingText;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines goes nineteenth and minLines twentieth; both are ints, so only their position tells
     * them apart.
     */
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The four changedFlags are stored and forwarded exactly as given; only the int passed to
     * invoke changes from call to call.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * Takes 27 values and the kind last, as classId; swapping two values of the same type, such as
     * maxLines and minLines or two Function2 slots, still compiles and is not caught here.
     */
    public TextFieldContent(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 content, Function2 content2, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, int classId) {
        this.kind = classId;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content0 = content;
        this.content = content2;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.value;
        Function2 suspendFunction2 = this.supportingText;
        Function1 function1 = this.onValueChange;
        boolean z = this.isError;
        Modifier modifier = this.modifier;
        VisualTransformation visualTransformation = this.visualTransformation;
        boolean z2 = this.enabled;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        boolean z3 = this.readOnly;
        KeyboardActions keyboardActions = this.keyboardActions;
        TextStyle textStyle = this.textStyle;
        boolean z4 = this.singleLine;
        Function2 suspendFunction22 = this.label;
        int i2 = this.maxLines;
        Function2 suspendFunction23 = this.placeholder;
        int i3 = this.minLines;
        Function2 suspendFunction24 = this.leadingIcon;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        Function2 suspendFunction25 = this.trailingIcon;
        Shape shape = this.shape;
        Function2 suspendFunction26 = this.content0;
        TextFieldColors textFieldColors = this.colors;
        Function2 suspendFunction27 = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OutlinedTextFieldKt.f(str, function1, modifier, z2, z3, textStyle, suspendFunction22, suspendFunction23, suspendFunction24, suspendFunction25, suspendFunction26, suspendFunction27, suspendFunction2, z, visualTransformation, keyboardOptions, keyboardActions, z4, i2, i3, mutableInteractionSource, shape, textFieldColors, this.changedFlags1, this.changedFlags2, this.changedFlags3, this.changedFlags4, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextFieldKt.e(str, function1, modifier, z2, z3, textStyle, suspendFunction22, suspendFunction23, suspendFunction24, suspendFunction25, suspendFunction26, suspendFunction27, suspendFunction2, z, visualTransformation, keyboardOptions, keyboardActions, z4, i2, i3, mutableInteractionSource, shape, textFieldColors, this.changedFlags1, this.changedFlags2, this.changedFlags3, this.changedFlags4, composer2, intValue2);
        }
    }
}
