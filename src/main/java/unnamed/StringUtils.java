package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text string functions under another name. */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(text, delimiters) with its defaults (not ignoring case, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
