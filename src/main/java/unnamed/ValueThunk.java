/*
 * Binds one object and one long to a single library call chosen by kind, AndroidTextPaint.a,
 * DatePickerKt.o or TextFieldStateKt.a, and returns that call's result when invoked.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ValueThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final Object value;
    public final long argument;

    /**
     * Order is kind, long, object, while the object field is set before the long; every kind other
     * than 0 and 1, negatives included, reaches TextFieldStateKt.a.
     */
    public /* synthetic */ ValueThunk(int i, long j, Object obj) {
        this.kind = i;
        this.value = obj;
        this.argument = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        long j = this.argument;
        switch (i) {
            case 0:
                // Kind 0 needs a Brush, kind 1 a Function1, any other kind a String, or invoke throws
                // ClassCastException.
                return AndroidTextPaint.a((Brush) obj, j);
            case 1:
                return DatePickerKt.o((Function1) obj, j);
            default:
                return TextFieldStateKt.a((String) obj, j);
        }
    }
}
