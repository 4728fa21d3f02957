/*
 * A field-less value type: every instance equals every other, and the hash code is a fixed number.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class WhileSubscribedStrategy {

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WhileSubscribedStrategy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0 and Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE, so this
        // always returns Integer.MIN_VALUE.
        int hashCode = Long.hashCode(0L) * 31;
        return Long.hashCode(Long.MAX_VALUE) + hashCode;
    }

    @Override
    public final String toString() {
        // Wraps the joined contents of a list built from p40(2) in
        // "SharingStarted.WhileSubscribed(" and ")".
        p40 list = CollectionsKt.build(new p40(2));
        StringBuilder sb = new StringBuilder("SharingStarted.WhileSubscribed(");
        return gx0.a(sb, ListUtils.joinToString(list, null, null, null, null, 63), ')');
    }
}
