/*
 * Supplies the ArrayList operations that override sk: creating an empty ArrayList, reading a
 * collection's size and iterator, inserting at an index, and returning the list unchanged. The
 * constructor builds listFactory from valueSerializer.c() and 1, and c() returns that same object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListAdapter extends sk {
    public final s6 listFactory;

    public ArrayListAdapter(n20 valueSerializer) {
        super((n20)Objects.requireNonNull(valueSerializer));
        // A null result from valueSerializer.c() throws NullPointerException here, at
        // construction.
        this.listFactory = new s6(Objects.requireNonNull(valueSerializer.c()), 1);
    }

    @Override  // sk
    public rn0 c() {
        return this.listFactory;
    }

    @Override  // sk
    public Object d() {
        return new ArrayList();
    }

    @Override  // sk
    public int e(Object object) {
        Objects.requireNonNull((ArrayList)object);
        return ((ArrayList)object).size();
    }

    @Override  // sk
    public Iterator f(Object object) {
        Objects.requireNonNull((Collection)object);
        return ((Collection)object).iterator();
    }

    @Override  // sk
    public int g(Object object) {
        Objects.requireNonNull((Collection)object);
        return ((Collection)object).size();
    }

    @Override  // sk
    public void h(int i, Object b, Object b1) {
        // ArrayList.add(int, Object) shifts later elements right and throws
        // IndexOutOfBoundsException when i is negative or above the size, e.g. i = 3 on a
        // two-element list.
        Objects.requireNonNull((ArrayList)b);
        ((ArrayList)b).add(i, b1);
    }

    @Override  // sk
    public Object k(Object object) {
        throw null;
    }

    @Override  // sk
    public Object l(Object object) {
        Objects.requireNonNull((ArrayList)object);
        return (ArrayList)object;
    }
}
