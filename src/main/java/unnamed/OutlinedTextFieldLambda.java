/*
 * Captures every argument of a text field call so the call can be replayed as a Compose content
 * lambda taking a Composer and an int. invoke forwards the stored values unchanged, in constructor
 * order, to OutlinedTextFieldKt.c when id is 0 and to TextFieldKt.c otherwise, appending the
 * Composer and int it received. Nothing is computed here; the instance only holds values fixed at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda implements Function2 {
    /**
     * Chooses the target in invoke; it comes from the constructor's last int, not its first.
     */
    public final int id;
    public final TextFieldState textFieldState;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * label is typed TriFunction, unlike the six Function2 slots after it, which differ from each
     * other only by position.
     */
    public final TriFunction label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    /**
     * The transformation, keyboard and line-limit objects are stored as given and read only when
     * invoke forwards them.
     */
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final TextFieldLineLimits lineLimits;
    public final Function2 onTextLayout;
    /**
     * scrollState and interactionSource are held for the lifetime of this lambda and handed to
     * every call.
     */
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * The four ints are forwarded as the target's trailing int parameters before the Composer;
     * they are passed as stored and never combined with the int invoke receives.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Parameters map one to one onto fields in declaration order; the last of the five trailing
     * ints becomes id, and the first four become changed, changed1, changed2 and defaults.
     */
    public OutlinedTextFieldLambda(TextFieldState textFieldState, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, TextFieldLabelPosition textFieldLabelPosition, TriFunction triFunction, Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24, Function2 suspendFunction25, Function2 suspendFunction26, boolean z3, InputTransformation inputTransformation, OutputTransformation outputTransformation,
    KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, Function2 suspendFunction27, ScrollState scrollState, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4, int i5) {
        this.id = i5;
        this.textFieldState = textFieldState;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.labelPosition = textFieldLabelPosition;
        this.label = triFunction;
        this.placeholder = suspendFunction2;
        this.leadingIcon = suspendFunction22;
        this.trailingIcon = suspendFunction23;
        this.prefix = suspendFunction24;
        this.suffix = suspendFunction25;
        this.supportingText = suspendFunction26;
        this.isError = z3;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.lineLimits = textFieldLineLimits;
        this.onTextLayout = suspendFunction27;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // obj must be a Composer and obj2 an Integer; a null obj2 throws NullPointerException on
        // unboxing, a wrong type throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The argument order must match the target signature exactly. Several parameters
                // share a type (three booleans, seven Function2, four ints), so a swap
                // still compiles.
                return OutlinedTextFieldKt.c(this.textFieldState, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActionHandler, this.lineLimits, this.onTextLayout, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaults, composer, intValue);
            default:
                // Same argument list as case 0, so any edit to one call needs the same edit to the
                // other.
                return TextFieldKt.c(this.textFieldState, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActionHandler, this.lineLimits, this.onTextLayout, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changed, this.changed1, this.changed2, this.defaults, composer, intValue);
        }
    }
}
