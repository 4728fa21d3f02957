/*
 * Immutable value describing a battery indicator: whether text shows, the percent, glow and
 * blinking flags, and a color. equals, hashCode and toString all cover the same five fields, so
 * two states with matching fields compare equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class BatteryIndicatorState {
    public final boolean showText;
    public final int percent;
    public final boolean glowActive;
    /**
     * A Compose Color packed into a long, so equals uses Color.equals_impl0 and toString uses
     * Color.toString_impl instead of printing the raw number.
     */
    public final long color;
    public final boolean blinking;

    public BatteryIndicatorState(boolean z, int i, boolean z2, long j, boolean z3) {
        this.showText = z;
        this.percent = i;
        this.glowActive = z2;
        this.color = j;
        this.blinking = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryIndicatorState)) {
            return false;
        }
        BatteryIndicatorState batteryIndicatorState = (BatteryIndicatorState) obj;
        return this.showText == batteryIndicatorState.showText &&
                this.percent == batteryIndicatorState.percent &&
                this.glowActive == batteryIndicatorState.glowActive &&
                Color.equals_impl0(this.color, batteryIndicatorState.color) &&
                this.blinking == batteryIndicatorState.blinking;
    }

    public final int hashCode() {
        // Chains the hash helpers over showText, percent, glowActive and color in declaration
        // order with 31 at each step, then adds blinking's hash; a field added to equals must be
        // folded in here too.
        return Boolean.hashCode(this.blinking) + PathHelpers.hashColor(this.color, PathHelpers.hashBoolean(PathBuilderOps.combineIntHash(this.percent, Boolean.hashCode(this.showText) * 31, 31), 31, this.glowActive), 31);
    }

    public final String toString() {
        String colorText = Color.toString_impl(this.color);
        StringBuilder sb = new StringBuilder("BatteryIndicatorState(showText=");
        sb.append(this.showText);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", glowActive=");
        sb.append(this.glowActive);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", blinking=");
        sb.append(this.blinking);
        sb.append(")");
        return sb.toString();
    }
}
