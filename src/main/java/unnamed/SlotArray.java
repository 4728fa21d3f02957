/*
 * Index-addressed slots that grow on demand. Reads past the end return null, and writes past the
 * end copy into a larger array that replaces the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        // Capacity, not the number of filled slots.
        return this.array.length();
    }

    public final Object log(int index) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        Object element = null;
        // A negative index is not caught and reaches AtomicReferenceArray.get, which throws
        // IndexOutOfBoundsException.
        if (index < atomicReferenceArray.length()) {
            element = atomicReferenceArray.get(index);
        }
        return element;
    }

    public final void set(int index, JavaLogger value) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (index >= atomicReferenceArray.length()) {
            // Grow to at least double the old size so the index fits.
            int oldSize = atomicReferenceArray.length();
            int newSize = index + 1;
            // Size 4 with index 5 gives 8; size 4 with index 10 gives 11; an empty array with
            // index 0 gives 1.
            int n = oldSize * 2;
            if (newSize < n) {
                newSize = n;
            }
            AtomicReferenceArray<Object> cur = new AtomicReferenceArray<>(newSize);
            for (int i = 0; i < oldSize; i++) {
                cur.set(i, atomicReferenceArray.get(i));
            }
            cur.set(index, value);
            this.array = cur;
            return;
        }
        atomicReferenceArray.set(index, value);
    }
}
