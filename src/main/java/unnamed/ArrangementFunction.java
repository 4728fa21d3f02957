/*
 * Wraps a stored vertical alignment as a two-argument function, so it can be passed wherever a
 * Function2 is expected. invoke hands the alignment, the first argument and the LayoutDirection to
 * a library helper chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class ArrangementFunction implements Function2 {
    /**
     * Fixed at construction. Values 0, 1 and 2 pick the three Arrangement helpers, and any other
     * value takes the IntSize branch.
     */
    public final int kind;
    public final Alignment.Vertical verticalAlignment;

    public ArrangementFunction(Alignment.Vertical vertical, int i) {
        this.kind = i;
        this.verticalAlignment = vertical;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Alignment.Vertical verticalAlignment = this.verticalAlignment;
        switch (this.kind) {
            case 0:
                return Arrangement.d(verticalAlignment, (Integer) first, (LayoutDirection) second);
            case 1:
                return Arrangement.e(verticalAlignment, (Integer) first, (LayoutDirection) second);
            case 2:
                return Arrangement.Absolute.a(verticalAlignment, (Integer) first, (LayoutDirection) second);
            default:
                return ((WrapContentElement.Companion) null).c(verticalAlignment, (IntSize) first, (LayoutDirection) second);
        }
    }
}
