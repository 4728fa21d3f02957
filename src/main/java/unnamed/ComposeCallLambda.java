/*
 * Stores the arguments of one of three Compose library calls and replays that call when invoked
 * with a Composer and an Integer. The constructor used sets kind and fills shared slots. first,
 * second and third hold different types for each kind, while modifier, the boolean, packed,
 * changed and flags keep one role. invoke switches on kind, casts the three slots back to the
 * types that constructor stored, and forwards every stored value plus the Composer and the Integer
 * to the matching function. It returns that function's result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;

public final class ComposeCallLambda implements Lambda2 {
    /**
     * 0 and 1 select the first two branches of invoke; 2, and any other value, select the
     * SliderDefaults branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * changed and flags are passed unchanged to the target call in every branch; this class never
     * inspects their bits.
     */
    public final int changed;
    /**
     * A long passed unchanged to the target call; its meaning is defined by the callee, not here.
     */
    public final long packed;
    public final int flags;

    /**
     * Kind 1 layout: first is the drawer content, second the DrawerState, third the main content
     * lambda.
     */
    public ComposeCallLambda(Lambda2 drawerContent, Modifier modifier, DrawerState drawerState, boolean z, long j, Lambda2 content, int i, int i2) {
        this.kind = 1;
        this.first = drawerContent;
        this.modifier = modifier;
        this.second = drawerState;
        this.enabled = z;
        this.packed = j;
        this.third = content;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Kind 0 layout: first is the Function0 callback, second the PopupProperties, third the
     * TriFunction content.
     */
    public ComposeCallLambda(boolean z, Function0 callback, Modifier modifier, long j, PopupProperties popupProperties, TriFunction triFunction, int i, int i2) {
        this.kind = 0;
        this.enabled = z;
        this.first = callback;
        this.modifier = modifier;
        this.packed = j;
        this.second = popupProperties;
        this.third = triFunction;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Kind 2 layout: first is the SliderDefaults receiver, second the interaction source, third
     * the SliderColors.
     */
    public ComposeCallLambda(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i, int i2) {
        this.kind = 2;
        this.first = sliderDefaults;
        this.second = mutableInteractionSource;
        this.modifier = modifier;
        this.third = sliderColors;
        this.enabled = z;
        this.packed = j;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 onDismissRequest = (Function0) this.first;
                PopupProperties properties = (PopupProperties) this.second;
                TriFunction content = (TriFunction) this.third;
                Composer composer = (Composer) obj;
                // The caller's Integer is unboxed and becomes the last argument; a null Integer
                // would throw NullPointerException here.
                int force = ((Integer) obj2).intValue();
                return AndroidMenu_androidKt.c(this.enabled, onDismissRequest, this.modifier, this.packed, properties, content, this.changed, this.flags, composer, force);
            case 1:
                Lambda2 drawerContent = (Lambda2) this.first;
                DrawerState drawerState = (DrawerState) this.second;
                Lambda2 mainContent = (Lambda2) this.third;
                Composer composer2 = (Composer) obj;
                int force2 = ((Integer) obj2).intValue();
                return NavigationDrawerKt.D(drawerContent, this.modifier, drawerState, this.enabled, this.packed, mainContent, this.changed, this.flags, composer2, force2);
            // Also reached for any kind other than 0 or 1, so the casts below assume the slider
            // constructor filled the slots.
            default:
                SliderDefaults defaults = (SliderDefaults) this.first;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                SliderColors colors = (SliderColors) this.third;
                Composer composer3 = (Composer) obj;
                int force3 = ((Integer) obj2).intValue();
                return SliderDefaults.h(defaults, interactionSource, this.modifier, colors, this.enabled, this.packed, this.changed, this.flags, composer3, force3);
        }
    }
}
