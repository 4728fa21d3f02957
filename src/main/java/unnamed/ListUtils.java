package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** kotlin.collections functions under another name. */
public final class ListUtils {
    /** A copy of the list with the item added at its end. */
    public static <T> ArrayList<T> appended(List<? extends T> items, T item) {
        ArrayList<T> copy = new ArrayList<>(items);
        copy.add(item);
        return copy;
    }

    /** toMutableList: a new ArrayList holding the items. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
