/*
 * Growable list of primitive longs: values is the backing array and size counts its used prefix,
 * and equality, hashing and printing look only at that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] values;

    public LongArrayList(final int n) {
        if (n != 0) {
            this.values = new long[n];
        }
        else {
            // A zero capacity shares ArrayConstants.DEFAULT_LONG_ARRAY instead of allocating; add
            // replaces it with a copy once it is shorter than size + 1.
            this.values = ArrayConstants.DEFAULT_LONG_ARRAY;
        }
    }

    public final void add(final long n) {
        final int size = this.size;
        final int n3 = size + 1;
        final long[] values = this.values;
        if (values.length < n3) {
            // Grows by half, or to exactly size + 1 when that is larger: length 4 becomes 6,
            // length 1 becomes 2 since 1 * 3 / 2 is 1, and length 0 becomes 1.
            this.values = Arrays.copyOf(values, Math.max(n3, values.length * 3 / 2));
        }
        this.values[this.size++] = n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof LongArrayList) {
            final LongArrayList list = (LongArrayList)o;
            if (list.size == this.size) {
                final long[] values = this.values;
                final long[] values2 = list.values;
                final IntIterable until = BackHandlerWrapper.until(0, this.size);
                int n = until.first;
                final int last = until.last;
                // An empty range makes the lists equal; otherwise the first differing index
                // returns false, and reaching last returns true.
                if (n <= last) {
                    int n2;
                    while (true) {
                        n2 = 1;
                        if (values[n] != values2[n]) {
                            break;
                        }
                        if (n == last) {
                            return n2 != 0;
                        }
                        ++n;
                    }
                    n2 = 0;
                    return n2 != 0;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long[] values = this.values;
        final int size = this.size;
        int i = 0;
        int n = 0;
        while (i < size) {
            // Each element adds its hash times 31 to a plain sum, so order does not change the
            // result: [1, 2] and [2, 1] both give 93, with overflow wrapping as int.
            n += Long.hashCode(values[i]) * 31;
            ++i;
        }
        return n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append((CharSequence)"[");
        final long[] values = this.values;
        final int size = this.size;
        int i = 0;
        while (i < size) {
            final long n = values[i];
            if (i == -1) {
                sb.append((CharSequence)"...");
                return sb.toString();
            }
            if (i != 0) {
                sb.append((CharSequence)", ");
            }
            sb.append(n);
            ++i;
        }
        sb.append((CharSequence)"]");
        return sb.toString();
    }
}
