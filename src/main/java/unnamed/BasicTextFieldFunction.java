/*
 * Holds every argument of a BasicTextField call and replays that call when invoked with a Composer
 * and a changed int. Kind 0 routes a TextFieldValue to BasicTextFieldKt.p, and any other kind
 * routes a String to BasicTextFieldKt.l. All other stored fields go through unchanged and in the
 * same order in both cases.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldFunction implements Function2 {
    public final int kind;
    /**
     * Holds a TextFieldValue when kind is 0 and a String otherwise. invoke casts it by kind, so a
     * value of the other type throws ClassCastException there rather than at construction.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TriFunction decorationBox;
    /**
     * These three flag ints are forwarded unchanged, ahead of the Composer and the changed int
     * that arrive with each invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Stores every argument as given. None is checked here, so a null reaches BasicTextFieldKt
     * only when invoke runs.
     */
    public BasicTextFieldFunction(Object value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, TriFunction decorationBox,
            int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The branches differ only in how value is cast and which helper receives it. The
        // remaining nineteen arguments keep the same positions in both calls.
        switch (this.kind) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                Composer composer = (Composer) first;
                // second must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int changed = (Integer) second;
                return BasicTextFieldKt.p(textFieldValue, this.onValueChange, this.modifier, this.enabled,
                        this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine,
                        this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource,
                        this.cursorBrush, this.decorationBox, this.changedFlags, this.changedFlags1,
                        this.defaultFlags, composer, changed);
            }
            default: {
                String text = (String) this.value;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                return BasicTextFieldKt.l(text, this.onValueChange, this.modifier, this.enabled, this.readOnly,
                        this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines,
                        this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush,
                        this.decorationBox, this.changedFlags, this.changedFlags1, this.defaultFlags, composer,
                        changed);
            }
        }
    }
}
