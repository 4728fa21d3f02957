/*
 * Clips a modifier to a rectangle with equal rounded corners, whose radius is given in dp, and
 * returns the extended modifier chain.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.Dp;

// PathShapes' clipRoundedCorners calls RoundedCornerShape(Dp) and Dp(Float) by their JVM names
// (RoundedCornerShape-0680j_4, Dp.constructor-impl), which Java can't call. Kept out of the build; no job calls it.
public abstract class PathShapesLibraryFunctions {
    /**
     * The same radius applies to all four corners.
     */
    public static Modifier clipRoundedCorners(Modifier modifier, float radiusDp) {
        // radiusDp is in density-independent pixels, not raw pixels.
        return ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radiusDp)));
    }
}
