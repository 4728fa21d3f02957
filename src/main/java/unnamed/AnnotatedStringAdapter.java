/*
 * Adapts a three-argument call (a String and two Integers) to one of four static AnnotatedStringKt
 * helpers, picked by kind, and always passes the stored LocaleList as the first argument.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

public final class AnnotatedStringAdapter implements TriFunction {
    public final int kind;
    public final LocaleList localeList;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        // Kinds 0, 1 and 2 each pick their own helper; any other value, negative included, falls
        // to the default.
        switch (this.kind) {
            case 0:
                return AnnotatedStringKt.d(this.localeList, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.a(this.localeList, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.b(this.localeList, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.c(this.localeList, str, intValue, intValue2);
        }
    }

    public AnnotatedStringAdapter(int i, LocaleList localeList) {
        this.kind = i;
        this.localeList = localeList;
    }
}
