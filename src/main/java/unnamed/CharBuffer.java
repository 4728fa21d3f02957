/*
 * Keeps chars in a growable array whose first length slots are live; b grows the capacity, a
 * returns a trimmed copy and d reports the live count.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends vf0 {
    public char[] buffer;
    public int length;

    @Override
    public final Object a() {
        char[] current = this.buffer;
        return Arrays.copyOf(current, this.length);
    }

    @Override
    public final void b(int requiredCapacity) {
        char[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Growth is to the larger of the request and double the capacity: with capacity 8,
            // b(10) gives 16 and b(40) gives 40. An empty array doubles to zero, so the request is
            // used.
            int doubled = current.length * 2;
            if (requiredCapacity < doubled) {
                requiredCapacity = doubled;
            }
            this.buffer = Arrays.copyOf(current, requiredCapacity);
        }
    }

    @Override
    public final int d() {
        return this.length;
    }
}
