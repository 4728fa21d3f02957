/*
 * A two-argument function that a Compose caller invokes with a Composer and an Integer; it
 * forwards these and the values it captured to one of three Material3 composables. The constructor
 * used decides the target. The first constructor stores whatever classId it is given and calls a
 * card composable for 0 or 1, while the second always stores 2 and calls the scaffold composable.
 * The Object fields are shared between both uses: for the scaffold, $modifier, $shape, $colors and
 * $border hold Function2 values and $elevation holds WindowInsets. The casts in invoke must
 * therefore match the constructor that built the instance.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class CardSlotLambda implements Function2 {
    public final Object $border;
    public final Object $colors;
    public final TriFunction $content;
    public final int $defaultElevation;
    public final int $defaultShape;
    public final Object $elevation;
    public final Object $modifier;
    public final Object $shape;
    /**
     * Selects the branch in invoke. Any value other than 0 and 1 reaches the default branch, which
     * casts the fields in the layout the second constructor stores.
     */
    public final int classId;

    public CardSlotLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, TriFunction triFunction, int i, int i2, int i3) {
        this.classId = i3;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$colors = cardColors;
        this.$elevation = cardElevation;
        this.$border = borderStroke;
        this.$content = triFunction;
        this.$defaultShape = i;
        this.$defaultElevation = i2;
    }

    /**
     * Always produces classId 2. The argument order differs from the field names: i goes to
     * $defaultShape, the first Function2 goes to $modifier, the WindowInsets goes to $elevation
     * and i2 goes to $defaultElevation.
     */
    public CardSlotLambda(int i, Function2 function, TriFunction triFunction, Function2 function2, Function2 function3, WindowInsets windowInsets, Function2 function4, int i2) {
        this.classId = 2;
        this.$defaultShape = i;
        this.$modifier = function;
        this.$content = triFunction;
        this.$shape = function2;
        this.$colors = function3;
        this.$elevation = windowInsets;
        this.$border = function4;
        this.$defaultElevation = i2;
    }

    /**
     * obj is cast to Composer, and obj2 is unboxed from Integer, so a null obj2 throws
     * NullPointerException. Cases 0 and 1 pass identical arguments and differ only in which CardKt
     * method receives them.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return CardKt.c((Modifier) this.$modifier, (Shape) this.$shape, (CardColors) this.$colors, (CardElevation) this.$elevation, (BorderStroke) this.$border, this.$content, this.$defaultShape, this.$defaultElevation, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CardKt.a((Modifier) this.$modifier, (Shape) this.$shape, (CardColors) this.$colors, (CardElevation) this.$elevation, (BorderStroke) this.$border, this.$content, this.$defaultShape, this.$defaultElevation, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ScaffoldKt.a(this.$defaultShape, (Function2) this.$modifier, this.$content, (Function2) this.$shape, (Function2) this.$colors, (WindowInsets) this.$elevation, (Function2) this.$border, this.$defaultElevation, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
