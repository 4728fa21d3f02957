/*
 * A function object that stores a full argument set for one of two Material3 composables and
 * replays it when invoked with a Composer and an Integer. The first constructor always sets
 * classId 0, which targets a ChipKt chip. The second always sets classId 1, which targets
 * SearchBarDefaults.j. Several Object fields change meaning with the case. For 1, $onClick holds
 * the SearchBarDefaults receiver, $avatar a String, $shape, $colors and $elevation Function1
 * values, and $border a TextFieldColors. The three trailing ints are passed through untouched.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipSlotLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke's default branch handles 1.
     */
    public final int classId;
    /**
     * Typed Object because it holds a Function0 for the chip case and the SearchBarDefaults
     * receiver for the search case.
     */
    public final Object $onClick;
    public final Object $avatar;
    public final Object $shape;
    public final Object $colors;
    public final boolean $selected;
    public final Object $elevation;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function2 $label;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    /**
     * Holds a BorderStroke for the chip case and a TextFieldColors for the search case.
     */
    public final Object $border;
    public final MutableInteractionSource $interactionSource;
    /**
     * $changed, $changed1 and $default are never read here. They go unchanged to the target, in
     * this order, just before the Composer and the invoke Integer.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Chip form: z becomes $selected, z2 becomes $enabled, and callback is stored in $onClick for
     * invoke to cast back to Function0.
     */
    public ChipSlotLambda(boolean z, Function0 callback, Function2 label, Modifier modifier, boolean z2, Function2 leadingIcon, Function2 trailingIcon, Function2 avatar, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.classId = 0;
        this.$selected = z;
        this.$onClick = callback;
        this.$label = label;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$avatar = avatar;
        this.$shape = shape;
        this.$colors = selectableChipColors;
        this.$elevation = selectableChipElevation;
        this.$border = borderStroke;
        this.$interactionSource = mutableInteractionSource;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    /**
     * Search form: z is stored in $selected and z2 in $enabled, and both are passed positionally
     * to SearchBarDefaults.j in those slots.
     */
    public ChipSlotLambda(SearchBarDefaults searchBarDefaults, String str, Function1 function, Function1 function2, boolean z, Function1 function3, Modifier modifier, boolean z2, Function2 label, Function2 leadingIcon, Function2 trailingIcon, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.classId = 1;
        this.$onClick = searchBarDefaults;
        this.$avatar = str;
        this.$shape = function;
        this.$colors = function2;
        this.$selected = z;
        this.$elevation = function3;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$label = label;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$border = textFieldColors;
        this.$interactionSource = mutableInteractionSource;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    /**
     * The Composer and Integer come last in both calls, and obj2 is unboxed, so a null obj2 throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ChipKt.o(this.$selected, (Function0) this.$onClick, this.$label, this.$modifier, this.$enabled, this.$leadingIcon, this.$trailingIcon, (Function2) this.$avatar, (Shape) this.$shape, (SelectableChipColors) this.$colors, (SelectableChipElevation) this.$elevation, (BorderStroke) this.$border, this.$interactionSource, this.$changed, this.$changed1, this.$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The receiver is passed as an explicit first argument to the static j, cast back
                // from $onClick.
                return SearchBarDefaults.j((SearchBarDefaults) this.$onClick, (String) this.$avatar, (Function1) this.$shape, (Function1) this.$colors, this.$selected, (Function1) this.$elevation, this.$modifier, this.$enabled, this.$label, this.$leadingIcon, this.$trailingIcon, (TextFieldColors) this.$border, this.$interactionSource, this.$changed, this.$changed1, this.$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
