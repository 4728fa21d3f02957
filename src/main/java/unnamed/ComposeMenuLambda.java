/*
 * Captures every argument of one of three composable calls so that invoke can replay it later with
 * a Composer and an Integer of change flags. Each constructor fixes kind and stores its values in
 * shared generic slots. invoke casts those slots back in the same layout and passes them, with the
 * stored changed and changed1, to AndroidMenu_androidKt.d, NavigationDrawerKt.n or SliderKt.g.
 * Because a slot's meaning depends on kind, moving a value between slots in one constructor
 * requires the matching cast in invoke to change too.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeMenuLambda implements Function2 {
    // 0: dropdown menu item, 1: navigation drawer item, 2: range slider.
    public final int kind;
    /**
     * Each slot holds a different type per kind, as the constructors show, and its cast in invoke
     * is valid only for the kind that stored it.
     */
    public final Object firstSlot;
    /**
     * Holds a Function0 for kinds 0 and 1, and the start-thumb ThreeArgFunction for kind 2.
     */
    public final BaseFunction callback;
    public final Modifier modifier;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final boolean enabled;
    public final Object fourthSlot;
    public final Object fifthSlot;
    public final MutableInteractionSource interactionSource;
    /**
     * changed and changed1 are copied from each constructor's last two ints and passed unchanged
     * ahead of the Composer in invoke.
     */
    public final int changed;
    public final int changed1;

    /**
     * Navigation drawer item: the three Function2 values go to firstSlot, secondSlot and
     * thirdSlot, the shape to fourthSlot and the colors to fifthSlot.
     */
    public ComposeMenuLambda(Function2 suspendFunction2, boolean z, Function0 callback, Modifier modifier, Function2 suspendFunction22, Function2 suspendFunction23, Shape shape, NavigationDrawerItemColors navigationDrawerItemColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        // Unlike the menu item, enabled comes second both in this constructor and in the call to
        // n.
        this.kind = 1;
        this.firstSlot = suspendFunction2;
        this.enabled = z;
        this.callback = callback;
        this.modifier = modifier;
        this.secondSlot = suspendFunction22;
        this.thirdSlot = suspendFunction23;
        this.fourthSlot = shape;
        this.fifthSlot = navigationDrawerItemColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Range slider: firstSlot gets the state, secondSlot the colors and thirdSlot the second
     * interaction source. callback, fourthSlot and fifthSlot get the three ThreeArgFunction values
     * in the order given.
     */
    public ComposeMenuLambda(RangeSliderState rangeSliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, ThreeArgFunction startThumb, ThreeArgFunction endThumb, ThreeArgFunction track, int i, int i2) {
        this.kind = 2;
        this.firstSlot = rangeSliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.secondSlot = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.thirdSlot = mutableInteractionSource2;
        this.callback = startThumb;
        this.fourthSlot = endThumb;
        this.fifthSlot = track;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Dropdown menu item: fourthSlot holds the menu colors and fifthSlot the padding. The enabled
     * flag follows the three Function2 slots.
     */
    public ComposeMenuLambda(Function2 suspendFunction2, Function0 callback, Modifier modifier, Function2 suspendFunction22, Function2 suspendFunction23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 0;
        this.firstSlot = suspendFunction2;
        this.callback = callback;
        this.modifier = modifier;
        this.secondSlot = suspendFunction22;
        this.thirdSlot = suspendFunction23;
        this.enabled = z;
        this.fourthSlot = menuItemColors;
        this.fifthSlot = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For every kind, obj must be a Composer and obj2 an Integer; any other type
                // throws ClassCastException before the call.
                return AndroidMenu_androidKt.d((Function2) this.firstSlot, (Function0) this.callback, this.modifier, (Function2) this.secondSlot, (Function2) this.thirdSlot, this.enabled, (MenuItemColors) this.fourthSlot, (PaddingValues) this.fifthSlot, this.interactionSource, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NavigationDrawerKt.n((Function2) this.firstSlot, this.enabled, (Function0) this.callback, this.modifier, (Function2) this.secondSlot, (Function2) this.thirdSlot, (Shape) this.fourthSlot, (NavigationDrawerItemColors) this.fifthSlot, this.interactionSource, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 and 1 lands here, and the constructors produce only kind 2
            // besides those.
            default:
                return SliderKt.g((RangeSliderState) this.firstSlot, this.modifier, this.enabled, (SliderColors) this.secondSlot, this.interactionSource, (MutableInteractionSource) this.thirdSlot, (ThreeArgFunction) this.callback, (ThreeArgFunction) this.fourthSlot, (ThreeArgFunction) this.fifthSlot, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
