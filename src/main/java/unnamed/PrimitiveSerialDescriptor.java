/*
 * Describes a value with no child elements through a serial name and a zf0 kind. The count is 0,
 * isEnabled is false, and each per-index accessor throws IllegalStateException whatever the index.
 * Equality and hashing use both fields, so instances with the same name and kind act as the same
 * key.
 */
package unnamed;

public final class PrimitiveSerialDescriptor implements TreeNode {
    public final String serialName;
    public final zf0 kind;

    public PrimitiveSerialDescriptor(String serialName, zf0 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getTitle() {
        return this.serialName;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final CoroutineUtils getLayout() {
        // Returns the stored kind, which the signature accepts as a CoroutineUtils.
        return this.kind;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrimitiveSerialDescriptor) {
                PrimitiveSerialDescriptor other = (PrimitiveSerialDescriptor) obj;
                String otherName = other.serialName;
                return this.serialName.equals(otherName) && this.kind.equals(other.kind);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String getLabel(int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final TreeNode getChild(int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isSelectable(int n) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as kind * 31 + name, using the same fields that equals compares.
        int h = this.serialName.hashCode();
        return this.kind.hashCode() * 31 + h;
    }

    @Override
    public final String toString() {
        // Passes a builder seeded with PrimitiveDescriptor(, the serial name and ')' to
        // DescriptorText.appendAndBuild.
        return DescriptorText.appendAndBuild(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
