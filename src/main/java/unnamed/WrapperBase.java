/*
 * Base for TreeNode types that wrap exactly one inner node: the size is 1, every non-negative
 * index resolves to inner, and nothing is optional or nullable. Equality and hashing use inner
 * plus getTitle(), so two wrappers of different subclasses with the same title and inner compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WrapperBase implements TreeNode {
    public final TreeNode inner;

    public WrapperBase(TreeNode treeNode) {
        this.inner = treeNode;
    }

    public final boolean isNullable() {
        return false;
    }

    public final CoroutineLauncher getDefaultType() {
        // Every wrapper reports the one shared NodeKinds.wrapperKind.
        return NodeKinds.wrapperKind;
    }

    public final int getSize() {
        return 1;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WrapperBase) {
            WrapperBase wrapper = (WrapperBase) other;
            if (Intrinsics.areEqual(this.inner, wrapper.inner) && Intrinsics.areEqual(this.getTitle(), wrapper.getTitle())) {
                return true;
            }
        }
        return false;
    }

    public final String toStringAt(int i) {
        // Returns the index as decimal text, so 2 gives "2".
        return String.valueOf(i);
    }

    /**
     * Only negative indices are rejected, with a message naming the index and the title; any index
     * of 0 or more, such as 5, returns inner.
     */
    public final TreeNode getChildAt(int i) {
        String title = i < 0 ?
                PathBuilderOps.buildIntStringBuilder(i, "Illegal index ", ", ")
                        .append(this.getTitle())
                        .append(" expects only non-negative indices")
                        .toString() : null;
        if (title != null) {
            throw new IllegalArgumentException(title.toString());
        }
        return this.inner;
    }

    public final boolean isOptionalAt(int i) {
        // Rejects negative indices as getChildAt does and reports every other index as not
        // optional.
        String title = i < 0 ?
                PathBuilderOps.buildIntStringBuilder(i, "Illegal index ", ", ")
                        .append(this.getTitle())
                        .append(" expects only non-negative indices")
                        .toString() : null;
        if (title != null) {
            throw new IllegalArgumentException(title.toString());
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals: the title's hash plus 31 times inner's hash, so both must be non-null
        // here.
        return this.getTitle().hashCode() + (this.inner.hashCode() * 31);
    }

    public final String toString() {
        return this.getTitle() + "(" + this.inner + ")";
    }
}
