package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string functions under another name. */
public final class StringExtensions {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
