/*
 * A serializable pair of two nullable values held in final fields. Two pairs are equal when both
 * parts match under areEqual, and toString prints them as (c, d).
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class re0 implements Serializable {
    public final Object c;
    public final Object d;

    public re0(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof re0)) {
            return false;
        }
        re0 pair = (re0) obj;
        return Intrinsics.areEqual(this.c, pair.c) && Intrinsics.areEqual(this.d, pair.d);
    }

    @Override
    public final int hashCode() {
        Object obj = this.c;
        // Null counts as 0 and the result is 31*hash(c)+hash(d). For example, part hashes 2 and 5
        // give 67, and two null parts give 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.d;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.c + ", " + this.d + ")";
    }
}
