/*
 * Adapts a Kotlin Function2 to the platform Layout.TextInclusionStrategy: each isSegmentInside
 * call hands the stored function and both rectangles to AndroidLayoutApi34.a and returns its
 * boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;
import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyApi34 implements Layout.TextInclusionStrategy {
    public final Function2 predicate;

    public TextInclusionStrategyApi34(Function2 suspendFunction2) {
        this.predicate = suspendFunction2;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return AndroidLayoutApi34.a(this.predicate, rectF, rectF2);
    }
}
