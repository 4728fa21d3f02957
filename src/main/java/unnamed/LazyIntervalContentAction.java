/*
 * Binds one item index to a content function so the lazy grid or list can call it later with just
 * the item scope, a Composer and a boxed int, returning whatever LazyGridIntervalContent.f or
 * LazyListIntervalContent.d returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

/**
 * Adapts a Function4 to a TriFunction by capturing content and index; kind 0 builds grid items,
 * any other kind builds list items.
 */
public final /* synthetic */ class LazyIntervalContentAction implements TriFunction {
    public final /* synthetic */ int kind;
    public final Function4 content;
    public final int index;

    /**
     * Argument order is content, index, then kind, while the fields are set kind first; swapping
     * the two ints compiles but picks the wrong branch and index.
     */
    public /* synthetic */ LazyIntervalContentAction(Function4 quadFunction, int i, int i2) {
        this.kind = i2;
        this.content = quadFunction;
        this.index = i;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is unboxed, so a null there throws NullPointerException
                // before f runs.
                int intValue = ((Integer) obj3).intValue();
                return LazyGridIntervalContent.f(this.content, this.index, lazyGridItemScope, composer, intValue);
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return LazyListIntervalContent.d(this.content, this.index, lazyItemScope, composer2, intValue2);
        }
    }
}
