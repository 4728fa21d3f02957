/*
 * Stores the arguments of one of two Material 3 composable calls and replays them when Compose
 * invokes it as a Function2 of a Composer and an int. Kind 0 is an icon toggle button call to
 * IconButtonKt.r; kind 1 is a wide navigation rail call to WideNavigationRailKt.c. The Object
 * fields are shared between the two, each holding a different type per kind, and invoke casts them
 * back; enabled, selected, modifier, shape, content and flags keep one type for both.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class IconButtonOrRailSlot implements Function2 {
    public final int kind;
    /**
     * Holds the BorderStroke for kind 0 and the Arrangement.Vertical for kind 1.
     */
    public final Object arrangementOrBorder;
    /**
     * Holds the Function1 argument for kind 0 and the WideNavigationRailColors for kind 1.
     */
    public final Object colorsOrNavColors;
    public final boolean enabled;
    /**
     * Holds the MutableInteractionSource for kind 0 and the rail's last function argument for kind
     * 1.
     */
    public final Object interactionSourceOrContent;
    /**
     * Holds the IconToggleButtonColors for kind 0 and the WindowInsets for kind 1.
     */
    public final Object insetsOrColors;
    public final Modifier modifier;
    public final boolean selected;
    public final Shape shape;
    /**
     * Passed ninth to the toggle call for kind 0 and sixth to the rail call for kind 1.
     */
    public final Function2 content;
    public final int flags;

    public IconButtonOrRailSlot(final boolean enabled, final Function1 function1, final Modifier modifier, final boolean selected, final Shape shape, final IconToggleButtonColors iconToggleButtonColors, final BorderStroke borderStroke, final MutableInteractionSource mutableInteractionSource, final Function2 suspendFunction2, final int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.colorsOrNavColors = function1;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.insetsOrColors = iconToggleButtonColors;
        this.arrangementOrBorder = borderStroke;
        this.interactionSourceOrContent = mutableInteractionSource;
        this.content = suspendFunction2;
        this.flags = flags;
    }

    public IconButtonOrRailSlot(final Modifier modifier, final boolean enabled, final boolean selected, final WideNavigationRailColors wideNavigationRailColors, final Shape shape, final Function2 content, final WindowInsets windowInsets, final Arrangement.Vertical arrangement, final Function2 suspendFunction2, final int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.colorsOrNavColors = wideNavigationRailColors;
        this.shape = shape;
        this.content = content;
        this.insetsOrColors = windowInsets;
        this.arrangementOrBorder = arrangement;
        this.interactionSourceOrContent = suspendFunction2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only kind 0 takes the toggle branch; any other value casts the shared fields as rail
        // types.
        switch (this.kind) {
            case 0: {
                return IconButtonKt.r(this.enabled, (Function1)this.colorsOrNavColors, this.modifier, this.selected, this.shape, (IconToggleButtonColors)this.insetsOrColors, (BorderStroke)this.arrangementOrBorder, (MutableInteractionSource)this.interactionSourceOrContent, this.content, this.flags, (Composer)o, (int)o2);
            }
            default: {
                return WideNavigationRailKt.c(this.modifier, this.enabled, this.selected, (WideNavigationRailColors)this.colorsOrNavColors, this.shape, this.content, (WindowInsets)this.insetsOrColors, (Arrangement.Vertical)this.arrangementOrBorder, (Function2)this.interactionSourceOrContent, this.flags, (Composer)o, (int)o2);
            }
        }
    }
}
