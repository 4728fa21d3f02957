/*
 * Walks an int array as a Kotlin IntIterator, yielding unboxed ints from index 0 up to
 * array.length.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntArrayIterator extends IntIterator {
    public final int[] array;
    public int position;

    public IntArrayIterator(int[] array) {
        // Throws NullPointerException at once on a null array.
        array.getClass();
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public final int nextInt() {
        // position is advanced before the read; at the end, with position 3 on a 3-element array,
        // it becomes 4, the read fails, and the decrement restores 3 before the failure is
        // rethrown as NoSuchElementException.
        try {
            int[] iArr = this.array;
            int i = this.position;
            this.position = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
