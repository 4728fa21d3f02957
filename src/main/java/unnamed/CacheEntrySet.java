/*
 * Set view over an IndexedMap: each iterator call makes a new IndexedMapIterator on the map and
 * size reads its size field, so the view follows later changes to the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class CacheEntrySet extends AbstractSet {
    public final IndexedMap map;

    public CacheEntrySet(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new IndexedMapIterator(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size;
    }
}
