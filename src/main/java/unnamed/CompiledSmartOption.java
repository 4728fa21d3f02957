/*
 * Holds one selectable option: a required value and label plus an optional description and icon,
 * with value equality over all four fields. The four-argument constructor sets every field
 * directly. The int-flag constructor forwards to it with no description and, depending on the
 * flag, no icon.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class CompiledSmartOption {
    public final String description;
    public final ImageVector icon;
    public final String label;
    public final String value;

    /**
     * The int is a bit mask: when bit 8 is clear the icon is replaced by null. The description is
     * always null through this constructor.
     */
    public CompiledSmartOption(String str, String str2, ImageVector imageVector, int i) {
        // Worked example: i = 8 or 9 gives i & 8 = 8, so the icon is dropped; i = 0 or 1 gives 0,
        // so the passed icon is kept.
        this(str, str2, (String) null, (i & 8) != 0 ? null : imageVector);
    }

    public CompiledSmartOption(String str, String str2, String str3, ImageVector imageVector) {
        // getClass() throws NullPointerException at once for a null value or label, so both are
        // non-null afterwards. description and icon may be null.
        str.getClass();
        str2.getClass();
        this.value = str;
        this.label = str2;
        this.description = str3;
        this.icon = imageVector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompiledSmartOption)) {
            return false;
        }
        CompiledSmartOption other = (CompiledSmartOption) obj;
        // Intrinsics.areEqual compares nulls safely: two nulls count as equal, a null against a
        // non-null as unequal, and otherwise the field's own equals decides.
        if (!Intrinsics.areEqual(this.value, other.value) || !Intrinsics.areEqual(this.label, other.label) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds value, label, description and icon in that order with multiplier 31, counting null
        // as 0. This covers the same four fields equals compares, so equal entries hash alike.
        int labelHash = (this.label.hashCode() + this.value.hashCode() * 31) * 31;
        String str = this.description;
        int hashCode = (labelHash + (str == null ? 0 : str.hashCode())) * 31;
        ImageVector imageVector = this.icon;
        return hashCode + (imageVector != null ? imageVector.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.value;
        String str2 = this.label;
        String str3 = this.description;
        ImageVector imageVector = this.icon;
        // The text starts with SmartOption( and lists all four fields in order; a null description
        // or icon prints as null.
        StringBuilder sb = new StringBuilder("SmartOption(value=");
        sb.append(str);
        sb.append(", label=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", icon=");
        sb.append(imageVector);
        sb.append(")");
        return sb.toString();
    }
}
