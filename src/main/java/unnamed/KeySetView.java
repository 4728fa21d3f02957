/*
 * A Set view of the keys of an IndexedMap. Reads and removals go straight to the map, so a change
 * made through either one shows in the other. add and addAll throw UnsupportedOperationException.
 * hashCode, retainAll and toArray read entries by position through elementAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final IndexedMap map;

    public KeySetView(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedMap indexedMap = this.map;
        if (this == obj) {
            return true;
        }
        // Equal when the other set has the same size and each of its elements is a key here. A
        // NullPointerException or ClassCastException raised on its elements means not equal
        // instead of escaping.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                int i = indexedMap.size;
                if (i == set.size()) {
                    if (indexedMap.containsAllKeys(set)) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayMapStorage arrayMapStorage = this.map;
        int i = 0;
        // Sums element hash codes, with null counting as 0, so equal sets hash alike whatever
        // their order.
        for (int i2 = arrayMapStorage.size - 1; i2 >= 0; i2--) {
            Object elementAt = arrayMapStorage.elementAt(i2);
            i += elementAt == null ? 0 : elementAt.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMapStorage arrayMapStorage = this.map;
        // A negative index means the key is absent; the map is then left unchanged and false is
        // returned.
        int indexOf = arrayMapStorage.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMapStorage.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMapStorage arrayMapStorage = this.map;
        int i = arrayMapStorage.size;
        // Walks from the last index down, so every position still to check is lower than any
        // removed one. Returns true only if the size dropped; for example, size 5 with 2 removed
        // compares 5 to 3.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMapStorage.elementAt(i2))) {
                arrayMapStorage.removeAt(i2);
            }
        }
        return i != arrayMapStorage.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapStorage arrayMapStorage = this.map;
        int i = arrayMapStorage.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapStorage.elementAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Class<?> cls;
        Object newInstance;
        ArrayMapStorage arrayMapStorage = this.map;
        int i = arrayMapStorage.size;
        // A too-small array is replaced by a new one with the same component type and exactly size
        // slots. If the given array is longer, the slot after the last element is set to null; for
        // example, size 3 in a length-5 array fills 0 to 2 and nulls index 3.
        if (objArr.length < i) {
            cls = objArr.getClass().getComponentType();
            newInstance = Array.newInstance(cls, i);
            objArr = (Object[]) newInstance;
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapStorage.elementAt(i2);
        }
        if (objArr.length <= i) {
            return objArr;
        }
        objArr[i] = null;
        return objArr;
    }
}
