package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections functions under another name. */
public final class ListUtils {
    /** A copy of the list with the item added at its end. */
    public static <T> ArrayList<T> appended(List<? extends T> items, T item) {
        ArrayList<T> copy = new ArrayList<>(items);
        copy.add(item);
        return copy;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
