/*
 * Captures all arguments of a lazy grid call so they can be replayed later as a composable taking
 * a Composer and a boxed Integer. The two constructors take the same values with the arrangements
 * in different order, vertical before horizontal in the first and horizontal before vertical in
 * the second, and each fixes kind itself instead of taking it as a parameter. Both store into the
 * same fields, and invoke forwards those fields, then the composer and the unboxed change value,
 * in one fixed order.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind 0 renders the grid through LazyGridDslKt.b, any other kind through LazyGridDslKt.d
public final class LazyGridComposable implements Function2 {
    public final int kind;

    /**
     * Sets kind 0 and is chosen when the sixth argument is an Arrangement.Vertical; passing values
     * that implement both arrangement interfaces in those two slots makes the call ambiguous
     * between the constructors, so it does not compile without a cast.
     */
    public LazyGridComposable(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changedFlags, int defaultsFlags) {
        this.kind = 0;
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Sets kind 1 and is chosen when the sixth argument is an Arrangement.Horizontal; the stored
     * fields end up the same as with the other constructor.
     */
    public LazyGridComposable(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changedFlags, int defaultsFlags) {
        this.kind = 1;
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // changedArg must be a non-null Integer; unboxing null throws NullPointerException
                // before any grid call.
                changed = (Integer) changedArg;
                // Both targets receive the horizontal arrangement before the vertical one,
                // whichever constructor built this object.
                return LazyGridDslKt.b(this.gridCells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, this.changedFlags, this.defaultsFlags, composer, changed);
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return LazyGridDslKt.d(this.gridCells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, this.changedFlags, this.defaultsFlags, composer, changed);
        }
    }

    public final GridCells gridCells;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * Both flag values are fixed at construction and passed on unchanged, separately from the
     * change value given to invoke.
     */
    public final int changedFlags;
    public final int defaultsFlags;
}
