/*
 * Presents an n70 instance as a read-and-remove Collection in two modes chosen by kind. Kind 0
 * treats elements as Map.Entry objects matched on both key and value; any other kind treats
 * elements as keys. Both modes reject adding. Clear and removals act on the backing instance, so
 * changes made through the view appear there. Each removal path calls b() on the backing instance
 * before any lookup or removal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapView extends y {
    public final int kind;
    public final n70 map;

    /**
     * Both kinds return the backing instance's k field as the size.
     */
    @Override // unnamed.y
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.k;
            default:
                return this.map.k;
        }
    }

    public MapView(n70 n70Var, int i) {
        super(0);
        this.kind = i;
        this.map = n70Var;
    }

    @Override // unnamed.y, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.y, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // unnamed.y, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // unnamed.y, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 matches only a Map.Entry whose key gives a non-negative index from f and
                // whose value equals the slot at that index in d. An entry with the right key but
                // another value returns false, and so does any non-entry.
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    this.map.getClass();
                    int f = this.map.f(entry.getKey());
                    if (f >= 0) {
                        Object[] objArr = this.map.d;
                        return Intrinsics.areEqual(objArr[f], entry.getValue());
                    }
                }
                return z;
            default:
                // Other kinds test the element as a key.
                z = this.map.containsKey(obj);
                return z;
        }
    }

    @Override // unnamed.y
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the whole collection to the backing instance's d method; other
                // kinds use the inherited check.
                return this.map.d(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override // unnamed.y, java.util.Collection
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override // unnamed.y, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                this.map.getClass();
                // Passes 0 for kind 0 and 1 otherwise, so any kind besides 0 gets the same
                // iterator as kind 1.
                return new k70(this.map, 0);
            default:
                this.map.getClass();
                return new k70(this.map, 1);
        }
    }

    @Override // unnamed.y, java.util.Collection
    public final boolean remove(Object obj) {
        // Starts true and is cleared only when a key-mode removal gets a negative index.
        boolean z = true;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    this.map.getClass();
                    // b() runs before the lookup, even when the entry then fails to match and
                    // nothing is removed.
                    this.map.b();
                    int f = this.map.f(entry.getKey());
                    if (f >= 0) {
                        Object[] objArr = this.map.d;
                        // Removal needs both key and value to match. A matching key with a
                        // different value leaves the entry in place and returns false.
                        if (Intrinsics.areEqual(objArr[f], entry.getValue())) {
                            this.map.j(f);
                            return z;
                        }
                    }
                }
                return false;
            default:
                this.map.b();
                int f2 = this.map.f(obj);
                // A negative index returns false without calling j.
                if (f2 < 0) {
                    z = false;
                } else {
                    this.map.j(f2);
                }
                return z;
        }
    }

    @Override // unnamed.y, java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Both bulk operations call b() once, then defer to the inherited implementation.
                this.map.b();
                return super.removeAll(collection);
            default:
                this.map.b();
                return super.removeAll(collection);
        }
    }

    @Override // unnamed.y, java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                this.map.b();
                return super.retainAll(collection);
            default:
                this.map.b();
                return super.retainAll(collection);
        }
    }
}
