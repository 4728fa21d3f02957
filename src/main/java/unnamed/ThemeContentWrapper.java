/*
 * Captures the arguments of one MaterialThemeKt call, a color scheme, motion scheme, shapes,
 * typography, content function and two int flags, and replays it when invoked with a Composer and
 * a boxed int. Kind 0 calls MaterialThemeKt.a and any other kind MaterialThemeKt.b, each with the
 * same seven values in that order followed by the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ThemeContentWrapper implements Function2 {
    public final /* synthetic */ int kind;
    public final ColorScheme colorScheme;
    public final int changedFlags;
    public final int forcedFlags;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;
    public final Function2 content;

    /**
     * The constructor lists motionScheme second though its field sits after the flags; the three
     * trailing ints are changedFlags, forcedFlags and the kind, so their order is checked only by
     * position.
     */
    public ThemeContentWrapper(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 suspendFunction2, int i, int i2, int i3) {
        this.kind = i3;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = suspendFunction2;
        this.changedFlags = i;
        this.forcedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both flags reach the call as stored; a non-Composer first argument or a null or
        // non-Integer second argument throws before the call.
        switch (this.kind) {
            case 0:
                ColorScheme colorScheme = this.colorScheme;
                MotionScheme motionScheme = this.motionScheme;
                Shapes shapes = this.shapes;
                Typography typography = this.typography;
                Function2 suspendFunction2 = this.content;
                int i = this.changedFlags;
                int i2 = this.forcedFlags;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MaterialThemeKt.a(colorScheme, motionScheme, shapes, typography, suspendFunction2, i, i2, composer, intValue);
            default:
                ColorScheme colorScheme2 = this.colorScheme;
                MotionScheme motionScheme2 = this.motionScheme;
                Shapes shapes2 = this.shapes;
                Typography typography2 = this.typography;
                Function2 suspendFunction22 = this.content;
                int i3 = this.changedFlags;
                int i4 = this.forcedFlags;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MaterialThemeKt.b(colorScheme2, motionScheme2, shapes2, typography2, suspendFunction22, i3, i4, composer2, intValue2);
        }
    }
}
