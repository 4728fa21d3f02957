/*
 * Holds a zero starting index and a precompiled single-comma regular expression.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class CommaPattern {
    public static final int INITIAL_INDEX = 0;
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");
}
