package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.setOf under another name. */
public final class SetFactory {
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
