/*
 * Holds every argument of a lazy list call and replays it as a Compose Function2 taking (Composer,
 * Integer). type picks one of two LazyDslKt calls, and arrangement and alignment are kept as
 * Object so one class serves both. They are cast to the matching Compose types only when invoke
 * runs, and a mismatch throws ClassCastException at that moment rather than at construction.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Object arrangement;
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * Passed straight through after content as the first of the two trailing ints.
     */
    public final int itemCount;
    public final int itemIndex;

    /**
     * Argument order differs from field order: the last int becomes type, and the two ints before
     * it become itemCount and itemIndex.
     */
    public LazyListContent(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.type = i3;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.enabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.itemCount = i;
        this.itemIndex = i2;
    }

    // Type 0 lays the list out vertically, any other type horizontally
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Type 0 needs an Arrangement.Vertical paired with an Alignment.Horizontal;
                // passing the pair meant for the other branch throws ClassCastException here.
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                // obj must be the Composer and obj2 a boxed Integer, which is unboxed before the
                // call.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LazyDslKt.b(this.modifier, this.listState, this.contentPadding, this.reverseLayout, vertical, horizontal, this.flingBehavior, this.enabled, this.overscrollEffect, this.content, this.itemCount, this.itemIndex, composer, intValue);
            default:
                // The mirror pairing: Arrangement.Horizontal with Alignment.Vertical, for every
                // type other than 0.
                Arrangement.Horizontal horizontal2 = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical vertical2 = (Alignment.Vertical) this.alignment;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LazyDslKt.f(this.modifier, this.listState, this.contentPadding, this.reverseLayout, horizontal2, vertical2, this.flingBehavior, this.enabled, this.overscrollEffect, this.content, this.itemCount, this.itemIndex, composer2, intValue2);
        }
    }
}
