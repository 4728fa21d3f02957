/*
 * Holds iterator state whose fields serve two uses: getShortAt reads from source as a ByteBuffer,
 * while the other methods treat source as a ShortCollection whose modCount guards against changes
 * made outside the iterator.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ShortBufferIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object source;

    public ShortBufferIterator() {
        if (IteratorDefaults.INSTANCE == null) {
            IteratorDefaults.INSTANCE = new IteratorDefaults();
        }
    }

    public int getShortAt(int n) {
        // Here lastReturned acts as a base byte offset and expectedModCount as an upper bound:
        // with base 8 and bound 4, getShortAt(2) reads the short at byte 10 and getShortAt(4)
        // returns 0.
        if (n < this.expectedModCount) {
            n = ((ByteBuffer)this.source).getShort(this.lastReturned + n);
        }
        else {
            n = 0;
        }
        return n;
    }

    public void checkForModification() {
        if (((ShortCollection)this.source).modCount == this.expectedModCount) {
            return;
        }
        Logger.throwConcurrentModification();
    }

    public void skipHidden() {
        while (true) {
            final int index = this.index;
            final ShortCollection source = (ShortCollection)this.source;
            // Skips entries whose element is negative, stopping at the first non-negative one or
            // at size.
            if (index >= source.size || source.elements[index] >= 0) {
                return;
            }
            this.index = index + 1;
        }
    }

    public boolean hasNext() {
        return this.index < ((ShortCollection)this.source).size;
    }

    public void remove() {
        final ShortCollection source = (ShortCollection)this.source;
        this.checkForModification();
        final int lastReturned = this.lastReturned;
        if (lastReturned != -1) {
            source.checkIsMutable();
            source.removeAt(lastReturned);
            // Clearing lastReturned makes a second remove without next fail, and copying modCount
            // keeps this iterator's own removal from tripping checkForModification.
            this.lastReturned = -1;
            this.expectedModCount = source.modCount;
            return;
        }
        Logger.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public ShortBufferIterator(final int variant) {}
}
