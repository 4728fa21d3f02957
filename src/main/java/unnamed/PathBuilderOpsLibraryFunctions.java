/*
 * Three static helpers, each doing one Compose value-class call and returning a value the caller
 * keeps using: one step of a Dp hash, a measurement added to a list, and an inspector property set
 * before returning the property sequence.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;

// PathBuilderOps' helpers that call value-class members by their JVM names (Dp.hashCode-impl,
// Measurable.measure-BRTryo0, Dp.box-impl), which Java can't call. Kept out of the build; no job calls them.
public abstract class PathBuilderOpsLibraryFunctions {

    /**
     * Computes one step of a combined hash. Results wrap silently on int overflow.
     */
    public static int hashDp(float dp, int hash, int multiplier) {
        // For example, a Dp hash h with hash 31 and multiplier 31 gives (h + 31) * 31.
        return (Dp.hashCode_impl(dp) + hash) * multiplier;
    }

    /**
     * The placeable is measured and appended before the sum is returned. The result is base +
     * extra whatever the measurement gives.
     */
    public static int measureInto(Measurable measurable, long constraints, ArrayList placeables, int base, int extra) {
        // The list is raw, so it takes any type. The measured placeable has no effect on the
        // returned number.
        placeables.add(measurable.measure_BRTryo0(constraints));
        return base + extra;
    }

    /**
     * Stores dp under name, then returns info's properties so the caller can add further entries.
     */
    public static ValueElementSequence setDpAndGetProperties(float dp, ValueElementSequence sequence, String name, InspectorInfo info) {
        // The float is boxed as a Dp before storing, because the sequence holds objects.
        sequence.set(name, Dp.box_impl(dp));
        return info.getProperties();
    }
}
