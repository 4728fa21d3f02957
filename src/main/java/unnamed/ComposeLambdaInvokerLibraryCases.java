// Library lambda bodies of ComposeLambdaInvoker's merged class (every id but 9 and 10), kept out of
// the build: Compose saver and layout lambdas and coroutine-context folds that call members no
// served package exposes. Ids 9 and 10 are in ComposeLambdaInvoker.java.

package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/** The kinds of ComposeLambdaInvoker kept out of the build, under its own name. */
public final class ComposeLambdaInvokerLibraryCases {
    /**
     * One class multiplexes many two-argument lambdas by id. The expected types of obj and obj2 depend
     * entirely on id, and a mismatch throws ClassCastException.
     */
    public final class ComposeLambdaInvoker implements Function2 {
        /**
         * Set once by the constructor and never changed, so each instance always runs the same
         * branch of invoke.
         */
        public final int id;

        /**
         * No range check is made: any id without a listed case, including 9, 10 and negative
         * values, reaches the default branch.
         */
        public ComposeLambdaInvoker(int i) {
            this.id = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int i = this.id;
            Unit unit = Unit.INSTANCE;
            // Ids 0 to 3, 5 to 7, 18, 23 to 28 and the default take a SaverScope as obj and the
            // matching state object as obj2.
            switch (i) {
                case 0:
                    return ((AnchoredDraggableState.Companion) null).a((SaverScope) obj, (AnchoredDraggableState) obj2);
                case 1:
                    return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).a((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
                case 2:
                    return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).b((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
                case 3:
                    return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).d((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
                case 4:
                    // Id 4 takes an Integer and a LayoutDirection rather than a saver pair.
                    return Arrangement.a((Integer) obj, (LayoutDirection) obj2);
                case 5:
                    return BottomAppBarState.Companion.a((SaverScope) obj, (BottomAppBarState) obj2);
                case 6:
                    return CarouselPagerState.g((SaverScope) obj, (CarouselPagerState) obj2);
                case 7:
                    return CarouselState.c((SaverScope) obj, (CarouselState) obj2);
                case 8:
                    String str = (String) obj;
                    KeyHolder keyHolder = (KeyHolder) obj2;
                    // These getClass calls throw NullPointerException on a null accumulator or
                    // element before any string is built.
                    str.getClass();
                    keyHolder.getClass();
                    // This joins the accumulator and the element with ", ". An empty accumulator
                    // yields the element alone, so "" and k give "k", while "a" and k give "a, k".
                    if (str.length() != 0) {
                        // Folding k1 then k2 from "" gives "k1" and then "k1, k2"; the element
                        // text comes from its toString.
                        return str + ", " + keyHolder;
                    }
                    return keyHolder.toString();
                case 11:
                    // Ids 11 to 13 take a Composer and unbox obj2, so a null obj2 throws
                    // NullPointerException.
                    return ComposableSingletons$CompositionKt.b((Composer) obj, ((Integer) obj2).intValue());
                case 12:
                    return ComposableSingletons$CompositionKt.a((Composer) obj, ((Integer) obj2).intValue());
                case 13:
                    return ComposableSingletons$RecomposerKt.a((Composer) obj, ((Integer) obj2).intValue());
                case 14:
                    // Adds the element to the context, keeping the interceptor as the outermost entry.
                    CoroutineContext coroutineContext = (CoroutineContext) obj;
                    KeyHolder element = (KeyHolder) obj2;
                    // The getClass calls reject a null context or element with
                    // NullPointerException before any key is removed.
                    coroutineContext.getClass();
                    element.getClass();
                    // Any existing element with the same key is removed first, so the new element
                    // replaces it rather than duplicating it.
                    CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                    // The empty-context test uses ==, so only this exact instance counts as empty.
                    CoroutineDefaults coroutineDefaults = CoroutineDefaults.INSTANCE;
                    // If removing the key leaves the empty context, the result is just the element,
                    // with no chain.
                    if (minusKey == coroutineDefaults) {
                        return element;
                    }
                    JobKey jobKey = JobKey.KEY;
                    // The entry under JobKey.KEY is cast to ContextInterceptor; an entry of
                    // another type there throws ClassCastException.
                    ContextInterceptor interceptor = (ContextInterceptor) minusKey.get(jobKey);
                    // Without an interceptor, the element is simply prepended to the remaining
                    // context.
                    if (interceptor == null) {
                        return new ContextChain(element, minusKey);
                    }
                    CoroutineContext minusKey2 = minusKey.minusKey(jobKey);
                    // When only the interceptor remains besides the element, a two-entry chain is
                    // enough.
                    return minusKey2 == coroutineDefaults ? new ContextChain(interceptor, element) : new ContextChain(interceptor, new ContextChain(element, minusKey2));
                case 15:
                    // Id 15 expects a Boolean accumulator, and obj2 must be a KeyHolder or the
                    // cast throws.
                    Boolean bool = (Boolean) obj;
                    // Unboxing throws NullPointerException on a null accumulator. Otherwise the
                    // accumulator is returned unchanged and the element is ignored.
                    bool.booleanValue();
                    KeyHolder ignoredElement = (KeyHolder) obj2;
                    return bool;
                // Cases 16 and 17 behave identically and add the element to the context with plus.
                case 16:
                    return ((CoroutineContext) obj).plus((KeyHolder) obj2);
                case 17:
                    return ((CoroutineContext) obj).plus((KeyHolder) obj2);
                case 18:
                    return ((DrawerState.Companion) null).b((SaverScope) obj, (DrawerState) obj2);
                case 19:
                    // Ids 19 and 20 both take two IntRect values.
                    return DropdownMenuPositionProvider.a((IntRect) obj, (IntRect) obj2);
                case 20:
                    return ExposedDropdownMenuPositionProvider.a((IntRect) obj, (IntRect) obj2);
                case 21:
                    // Both arguments go uncast to ResultKt.combine, so id 21 accepts any types at
                    // this point.
                    return ResultKt.combine(obj, obj2);
                case 22:
                    // Id 22 takes a LazyGridItemSpanScope and unboxes obj2 as the index argument.
                    return LazyGridIntervalContent.j((LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
                case 23:
                    return LazyGridState.a((SaverScope) obj, (LazyGridState) obj2);
                case 24:
                    return ((LazyGridState.Companion) null).b((SaverScope) obj, (LazyGridState) obj2);
                case 25:
                    return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) obj2);
                case 26:
                    return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
                case 27:
                    return ((LazyListState.Companion) null).c((SaverScope) obj, (LazyListState) obj2);
                case 28:
                    return ((LazyListState.Companion) null).a((SaverScope) obj, (LazyListState) obj2);
                default:
                    // Reached by id 29 and above, by 9 and 10, and by negative ids.
                    return LazyStaggeredGridState.a((SaverScope) obj, (LazyStaggeredGridState) obj2);

            }
        }
    }
}
