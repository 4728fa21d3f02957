package unnamed;

import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

/**
 * One class for three calls, picked by variant. The fields are untyped and cast in invoke, so
 * constructor arguments must fit their variant's types, or invoke throws ClassCastException.
 */
public final class DispatchLambda implements fy {
    public final int variant;
    public final Object first;
    public final Object second;
    public final long packedValue;
    public final Object third;

    public DispatchLambda(Object first, Object second, long packedValue, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
        this.third = third;
    }

    /**
     * Fixes variant 1 and passes the arguments through to MultiParagraph.b in this order.
     */
    public DispatchLambda(long packedValue, float[] first, SharedBox second, ValueBox third) {
        this.variant = 1;
        this.packedValue = packedValue;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Rect rect = (Rect) first;
                JobHolder jobHolder = (JobHolder) second;
                ColorFilter colorFilter = (ColorFilter) third;
                return BorderModifierNode.c(rect, jobHolder, this.packedValue, colorFilter, (ContentDrawScope) obj);
            case 1:
                return MultiParagraph.b(this.packedValue, (float[]) first, (SharedBox) second, (ValueBox) third, (ParagraphInfo) obj);
            // Any variant other than 0 or 1 lands here.
            default:
                return PullToRefreshKt.f((FloatProducer) first, (State) second, this.packedValue, (Path) third, (DrawScope) obj);
        }
    }
}
