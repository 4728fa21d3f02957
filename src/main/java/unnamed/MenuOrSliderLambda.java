/*
 * Packs the arguments of one of two Compose calls into a two-argument function, either a menu
 * (kind 0) or a slider (kind 1). Each constructor fixes the kind and stores its typed arguments in
 * shared fields, several of them declared as Object. invoke casts those fields back to the types
 * the constructor accepted, adds the Composer and the int from its two parameters, and forwards
 * everything. Because a kind is only ever set together with its matching argument types, the casts
 * in each branch line up with what was stored.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuOrSliderLambda implements Function2 {
    public final int kind;

    public final boolean enabled;
    public final Object content;
    public final Modifier modifier;
    public final long value;
    public final Object scrollState;
    public final Object properties;
    public final Object colors;
    public final int width;
    public final int height;

    /**
     * Slider form: content holds the SliderDefaults receiver, scrollState the interaction source,
     * properties the SliderState and colors the SliderColors.
     */
    public MenuOrSliderLambda(SliderDefaults content, MutableInteractionSource scrollState, SliderState properties, Modifier modifier, SliderColors colors, boolean enabled, long value, int width, int height) {
        this.kind = 1;
        this.content = content;
        this.scrollState = scrollState;
        this.properties = properties;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.value = value;
        this.width = width;
        this.height = height;
    }

    /**
     * Menu form: content holds the Function0 callback, scrollState the ScrollState, properties the
     * PopupProperties and colors a TriFunction.
     */
    public MenuOrSliderLambda(boolean enabled, Function0 content, Modifier modifier, long value, ScrollState scrollState, PopupProperties properties, TriFunction colors, int width, int height) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.value = value;
        this.scrollState = scrollState;
        this.properties = properties;
        this.colors = colors;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A kind read from one constructor never meets the other constructor's field types, so
        // each set of casts below holds.
        switch (this.kind) {
            case 0:
                boolean enabled = this.enabled;
                Function0 content = (Function0) this.content;
                ScrollState scrollState = (ScrollState) this.scrollState;
                PopupProperties properties = (PopupProperties) this.properties;
                TriFunction colors = (TriFunction) this.colors;
                Composer composer = (Composer) p1;
                // Unboxing p2 throws NullPointerException if the caller passes null.
                int p = (Integer) p2;
                return AndroidMenu_androidKt.b(enabled, content, this.modifier, this.value, scrollState, properties, colors, this.width, this.height, composer, p);

            // Reached by kind 1, the only other value a constructor sets.
            default:
                SliderDefaults content2 = (SliderDefaults) this.content;
                MutableInteractionSource scrollState2 = (MutableInteractionSource) this.scrollState;
                SliderState properties2 = (SliderState) this.properties;
                Modifier modifier2 = this.modifier;
                SliderColors colors2 = (SliderColors) this.colors;
                boolean enabled2 = this.enabled;
                long value = this.value;
                Composer composer2 = (Composer) p1;
                int p3 = (Integer) p2;
                return SliderDefaults.l(content2, scrollState2, properties2, modifier2, colors2, enabled2, value, this.width, this.height, composer2, p3);
        }
    }
}
