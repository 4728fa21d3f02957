/*
 * Stores every argument of a modal bottom sheet composable call and replays it when Compose
 * invokes it as a Function2 of a Composer and an int. Kind 0 calls ModalBottomSheetKt.f and any
 * other kind ModalBottomSheet_androidKt.b; both receive the same fields in the same order and
 * differ only in how extraSlot is cast. The three flag ints are passed through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class ModalSheetSlot implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final SheetState sheetState;
    /**
     * sheetMaxWidth and tonalElevation are raw floats, the JVM form of Compose Dp values.
     */
    public final float sheetMaxWidth;
    public final Shape shape;
    /**
     * The three color fields are raw longs, the JVM form of Compose Color values.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final Function2 dragHandle;
    /**
     * Holds a Function2 when kind is 0 and WindowInsets otherwise. A mismatch fails only at
     * invoke, with ClassCastException.
     */
    public final Object extraSlot;
    public final ModalBottomSheetProperties properties;
    public final TriFunction content;
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * Copies each argument into the field of the same name with no checks; kind comes last.
     */
    public ModalSheetSlot(final Function0 onDismiss, final Modifier modifier, final SheetState sheetState, final float sheetMaxWidth, final Shape shape, final long containerColor, final long contentColor, final float tonalElevation, final long scrimColor, final Function2 dragHandle, final Object extraSlot, final ModalBottomSheetProperties properties, final TriFunction content, final int flags1, final int flags2, final int flags3, final int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.extraSlot = extraSlot;
        this.properties = properties;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Composer and int from Compose go last, after all stored fields.
        switch (this.kind) {
            case 0: {
                return ModalBottomSheetKt.f(this.onDismiss, this.modifier, this.sheetState, this.sheetMaxWidth, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, (Function2)this.extraSlot, this.properties, this.content, this.flags1, this.flags2, this.flags3, (Composer)o, (int)o2);
            }
            default: {
                return ModalBottomSheet_androidKt.b(this.onDismiss, this.modifier, this.sheetState, this.sheetMaxWidth, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, (WindowInsets)this.extraSlot, this.properties, this.content, this.flags1, this.flags2, this.flags3, (Composer)o, (int)o2);
            }
        }
    }
}
