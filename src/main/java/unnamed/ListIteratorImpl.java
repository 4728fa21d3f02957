/*
 * A ListIterator over a backing List, where index is the position just before the cursor. Starting
 * at i stores i - 1, so nextIndex returns i and previousIndex returns i - 1.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListIteratorImpl implements ListIterator, KMutableListIterator {
    public final List list;
    public int index;
    // The position of the element that next() or previous() returned last, which remove() and
    // set() change.
    public int last = -1;

    public ListIteratorImpl(List list, int i) {
        this.list = list;
        this.index = i - 1;
    }

    @Override
    public final void add(Object obj) {
        int i = this.index + 1;
        this.index = i;
        this.list.add(i, obj);
    }

    @Override
    public final boolean hasNext() {
        // For example, with a list of size 3 and index 2, the cursor is past the last element and
        // hasNext returns false.
        return this.index < this.list.size() - 1;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int i = this.index + 1;
        this.index = i;
        this.last = i;
        return this.list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index + 1;
    }

    @Override
    public final Object previous() {
        int i = this.index;
        this.index = i - 1;
        // Returns the element at index, then steps back one, and records that position for remove
        // and set.
        this.last = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index;
    }

    @Override
    public final void remove() {
        // While last is still -1 from construction, list.remove(-1) throws. Otherwise the cursor
        // moves to just before the removed slot, so the next call to next returns the element that
        // shifted into it.
        this.list.remove(this.last);
        this.index = this.last - 1;
    }

    @Override
    public final void set(Object obj) {
        this.list.set(this.last, obj);
    }
}
