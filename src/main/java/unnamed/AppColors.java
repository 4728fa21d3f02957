/*
 * Six Compose colors stored as packed long values, each made once at class initialization from a
 * literal passed to Compose's Color factory.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
    public static final long colorOne = ColorKt.Color(4291869951L);
    public static final long colorTwo = ColorKt.Color(4291609308L);
    public static final long colorThree = ColorKt.Color(4293900488L);
    public static final long colorFour = ColorKt.Color(4284895396L);
    public static final long colorFive = ColorKt.Color(4284636017L);
    public static final long colorSix = ColorKt.Color(4286403168L);
}
