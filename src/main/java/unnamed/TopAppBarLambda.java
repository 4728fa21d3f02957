/*
 * Holds every argument for a top app bar call and replays them later as a Compose Function2 that
 * takes a composer and an int. Kind picks which of two AppBarKt functions receives them. Both get
 * the same captured values in the same order, with the composer and the int added last.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda implements Function2 {
    public final int kind;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final float expandedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Passed through unchanged to the chosen call together with defaultFlags; nothing here reads
     * or alters either one.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fields are set only here, so each instance replays exactly the values it was built with on
     * every invoke.
     */
    public TopAppBarLambda(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kind 0 calls D, and every other kind calls i; the result of that call is returned as is.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // Unboxes the second argument, so a null or non-Integer p1 throws here before any
                // call is made.
                int intValue = (int) p1;
                return AppBarKt.D(this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = (int) p1;
                return AppBarKt.i(this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
