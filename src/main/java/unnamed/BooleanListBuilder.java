/*
 * Collects booleans in a buffer that grows by doubling and can copy out exactly the used part.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanListBuilder extends ArrayBuilder {

    public boolean[] buffer;

    public int size;

    @Override
    public final Object toArray() {
        // Copies only the first size entries, so unused capacity is never exposed.
        return Arrays.copyOf(buffer, size);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] bArr = buffer;
        if (bArr.length >= i) {
            return;
        }
        // Growth goes to the larger of the request and twice the length: from 8, a request for 10
        // gives 16 and a request for 20 gives 20.
        int length = bArr.length * 2;
        if (i < length) {
            i = length;
        }
        buffer = Arrays.copyOf(bArr, i);
    }

    @Override
    public final int size() {
        return size;
    }
}
