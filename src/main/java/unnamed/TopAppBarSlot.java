/*
 * Stores every argument of a top app bar composable call and replays it when Compose invokes it as
 * a Function2 of a Composer and an int; kind 0 calls AppBarKt.j and any other kind AppBarKt.z,
 * with identical argument lists.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TopAppBarSlot implements Function2 {
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final TriFunction actions;
    /**
     * Both heights are raw floats, the JVM form of Compose Dp values; expandedHeight goes before
     * collapsedHeight in both calls.
     */
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int flags1;
    public final int flags2;
    public final int kind;

    /**
     * kind is taken last but stored first; the other arguments go into same-named fields in order.
     */
    public TopAppBarSlot(final Function2 title, final Modifier modifier, final Function2 navigationIcon, final TriFunction actions, final float expandedHeight, final float collapsedHeight, final WindowInsets windowInsets, final TopAppBarColors colors, final TopAppBarScrollBehavior scrollBehavior, final int flags1, final int flags2, final int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // The Composer and int supplied by Compose follow the stored fields, last in the
                // call.
                return AppBarKt.j(this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.flags1, this.flags2, (Composer)o, (int)o2);
            }
            default: {
                return AppBarKt.z(this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.flags1, this.flags2, (Composer)o, (int)o2);
            }
        }
    }
}
