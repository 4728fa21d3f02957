/*
 * Mutable Set view over an OpenHashSet. Single-element operations pass straight through. Bulk
 * operations report a change by comparing the set's size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ObjectSetAdapter extends AbstractSetBase implements SetReadable {
    public final OpenHashSet backingSet;

    public ObjectSetAdapter(OpenHashSet backingSet) {
        super(backingSet);
        this.backingSet = backingSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.backingSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Null check on the argument; an empty collection leaves the size the same and returns
        // false.
        collection.getClass();
        OpenHashSet openHashSet = this.backingSet;
        int sizeBefore = openHashSet.size;
        for (Object element : (Iterable) collection) {
            openHashSet.plusAssign(element);
        }
        return sizeBefore != openHashSet.size;
    }

    @Override
    public final void clear() {
        this.backingSet.clear();
    }

    @Override
    public final Iterator iterator() {
        return new HashSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backingSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        OpenHashSet openHashSet = this.backingSet;
        int sizeBefore = openHashSet.size;
        for (Object element : (Iterable) collection) {
            openHashSet.minusAssign(element);
        }
        return sizeBefore != openHashSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        OpenHashSet openHashSet = this.backingSet;
        openHashSet.getClass();
        // Elements and metadata are read once here; metadata packs eight control bytes per long,
        // one for each slot.
        Object[] objArr = openHashSet.elements;
        int i = openHashSet.size;
        long[] jArr = openHashSet.metadata;
        // The loop visits groups 0 through metadata.length - 2 inclusive.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // scan only metadata groups that contain at least one full slot
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last and 7 for the last: when i2
                    // equals length, ~(0) >>> 31 is 1. With length 3, groups 0 to 2 scan 8 slots
                    // and group 3 scans 7.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A control byte below 128 marks a full slot, whose element sits at group
                        // * 8 + position.
                        if ((j & 255) < 128) {
                            int i5 = (i2 << 3) + i4;
                            if (!ListUtils.contains((Iterable) collection, objArr[i5])) {
                                // The removal works on the set, but j is a local copy, so the rest
                                // of this group's scan still uses the metadata read before it.
                                openHashSet.removeElementAt(i5);
                            }
                        }
                        j >>= 8;
                    }
                    // A short count means the last group was just scanned, so scanning stops.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i != openHashSet.size;
    }
}
