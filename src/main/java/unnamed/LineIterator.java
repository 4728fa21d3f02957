/*
 * Splits a string into lines lazily, treating \n, \r and \r\n as breaks; hasNext scans ahead and
 * caches the next line's bounds, and next consumes them.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    /**
     * 0 means the next line is not scanned yet, 1 that a scanned line is waiting, 2 that the text
     * is used up.
     */
    public int state;
    public int position;
    public int lineLength;
    /**
     * Set to -1 when the scanned line reached the end of text with no break, which makes the
     * following hasNext report the end.
     */
    public int delimiterLength;
    public final String text;

    public LineIterator(final String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        if (this.state != 0) {
            return this.state == 1;
        }
        int delimiterLength = 2;
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        final String text = this.text;
        // Starts at the text length so a line with no break runs to the end; an empty text thus
        // yields one empty line, and a trailing break yields a final empty line.
        int length = text.length();
        int i = this.position;
        final int textLength = text.length();
        while (true) {
            if (i >= textLength) {
                delimiterLength = -1;
                break;
            }
            final char char1 = text.charAt(i);
            if (char1 != '\n' && char1 != '\r') {
                ++i;
                continue;
            }
            int next;
            // A lone '\r' or '\n' is one character; "\r\n" counts as two
            if (char1 != '\r' || (next = i + 1) >= text.length() || text.charAt(next) != '\n') {
                delimiterLength = 1;
            }
            length = i;
            break;
        }
        this.state = 1;
        this.delimiterLength = delimiterLength;
        this.lineLength = length;
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 0;
            final int lineLength = this.lineLength;
            final int position = this.position;
            // Skips past the break: for "a\r\nb" the first next returns "a" and moves position
            // from 0 to 1 + 2 = 3.
            this.position = this.delimiterLength + lineLength;
            return this.text.subSequence(position, lineLength).toString();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
