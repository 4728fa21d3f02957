/*
 * A two-argument function that captures a receiver, a boolean and an int, and forwards them with
 * the Composer and the boxed Integer to CoreTextFieldKt.s when classId is 0, or to
 * ExposedDropdownMenuDefaults.a for any other value. The receiver is stored as Object and cast per
 * case, so it must be a TextFieldSelectionManager for 0 and an ExposedDropdownMenuDefaults
 * otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TextFieldSlotLambda implements Function2 {
    public final boolean $enabled;
    /**
     * An int that is passed unchanged as the third argument of either target.
     */
    public final int $readOnly;
    public final int classId;
    public final Object $this_TextFieldDecorator;

    /**
     * Argument order differs from field order: i goes to $readOnly, z to $enabled, i2 to classId
     * and obj to the receiver.
     */
    public TextFieldSlotLambda(int i, boolean z, int i2, Object obj) {
        this.classId = i2;
        this.$this_TextFieldDecorator = obj;
        this.$enabled = z;
        this.$readOnly = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj2 is passed on as an Integer rather than unboxed here.
                return CoreTextFieldKt.s((TextFieldSelectionManager) this.$this_TextFieldDecorator, this.$enabled, this.$readOnly, (Composer) obj, (Integer) obj2);
            default:
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults) this.$this_TextFieldDecorator, this.$enabled, this.$readOnly, (Composer) obj, (Integer) obj2);
        }
    }
}
