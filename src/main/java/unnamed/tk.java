package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections functions under their short names. */
public final class tk {
    /** toMutableSet */
    public static <T> Set<T> F0(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** joinToString; null prefix, postfix and transform take their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String r0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    /** getOrNull: the element at index, or null past either end. */
    public static <T> T o0(List<? extends T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** plus: the list with the element added at its end. */
    public static <T> List<T> w0(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }
}
