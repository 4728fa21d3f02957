/*
 * Turns a stored TriFunction into the four-argument item-content lambda that lazy lists, grids and
 * staggered grids call. invoke casts the scope to the type that matches kind and unboxes the index
 * and flags. It then passes them, with the content, to a static helper of the matching
 * interval-content class. The caller must pair kind with the scope type it will actually receive,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class ItemContentAdapter implements Function4 {
    public final int kind;
    public final TriFunction content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kind 0 expects a grid scope, 1 and 2 list scopes handled by different helpers, and any
        // other value a staggered-grid scope.
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                return LazyGridIntervalContent.d(this.content, lazyGridItemScope, intValue, (Composer) obj3, ((Number) obj4).intValue());
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                return LazyListIntervalContent.f(this.content, lazyItemScope, intValue2, (Composer) obj3, ((Number) obj4).intValue());
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                return LazyListScope.b(this.content, lazyItemScope2, intValue3, (Composer) obj3, ((Number) obj4).intValue());
            default:
                LazyStaggeredGridItemScope lazyStaggeredGridItemScope = (LazyStaggeredGridItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                return LazyStaggeredGridIntervalContent.d(this.content, lazyStaggeredGridItemScope, intValue4, (Composer) obj3, ((Number) obj4).intValue());
        }
    }

    /**
     * The constructor takes content before kind, the reverse of the field order.
     */
    public ItemContentAdapter(TriFunction triFunction, int i) {
        this.kind = i;
        this.content = triFunction;
    }
}
