/*
 * Implements Compose marquee spacing from one stored float, passing it to one of two library
 * spacing functions chosen by kind. The two ints are the content and container widths the marquee
 * passes in.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingAdapter implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    public MarqueeSpacingAdapter(float f, int i) {
        this.kind = i;
        this.spacing = f;
    }

    @Override
    public final int calculateSpacing(Density density, int i, int i2) {
        int i3 = this.kind;
        float f = this.spacing;
        switch (i3) {
            case 0:
                return BasicMarqueeKt.a(f, density, i, i2);
            default:
                // Any kind other than 0 uses the Companion function.
                return MarqueeSpacing.Companion.a(f, density, i, i2);
        }
    }
}
