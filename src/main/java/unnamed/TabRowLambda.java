/*
 * Captures every argument of a scrollable tab row call so it can be invoked later with only a
 * Composer and an int. The kind picks TabRowKt.e for 0 and TabRowKt.l for any other value. In both
 * cases the twelve captured values are passed unchanged in constructor order, followed by the
 * call-time Composer and int.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TabRowLambda implements BinaryFunction {
    public final int kind;
    public final int tabIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    /**
     * The container and content colours are packed long colour values and are passed through
     * without being read here.
     */
    public final long containerColor;
    public final long contentColor;
    public final float indicatorHeight;
    public final TernaryFunction indicator;
    public final BinaryFunction divider;
    public final float elevation;
    public final BinaryFunction tabContent;
    /**
     * flags and extraFlags are forwarded as the two int arguments just before the Composer.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Kind is the last constructor parameter, even though it is assigned first.
     */
    public TabRowLambda(int tabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float indicatorHeight, TernaryFunction indicator, BinaryFunction divider, float elevation, BinaryFunction tabContent, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.tabIndex = tabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicatorHeight = indicatorHeight;
        this.indicator = indicator;
        this.divider = divider;
        this.elevation = elevation;
        this.tabContent = tabContent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed from Integer, so null throws
                // NullPointerException, and a first argument that is not a Composer throws
                // ClassCastException.
                return TabRowKt.e(this.tabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.indicatorHeight, this.indicator, this.divider, this.elevation, this.tabContent, this.flags, this.extraFlags, (Composer) arg1, (Integer) arg2);
            default:
                return TabRowKt.l(this.tabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.indicatorHeight, this.indicator, this.divider, this.elevation, this.tabContent, this.flags, this.extraFlags, (Composer) arg1, (Integer) arg2);
        }
    }
}
