/*
 * Lazily walks a source sequence and yields only the elements the predicate rejects. It keeps a
 * one-element lookahead in nextValue, and state records whether that lookahead is unknown (-1),
 * holds a value (1) or found the end (0). Both hasNext and next fill the lookahead on demand, so
 * calling hasNext several times in a row consumes no extra elements. For example, with a source of
 * 1, 2, 3 and an "is even" predicate, the iterator yields 1 and then 3.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, ReadOnlyMarker {
    public Object nextValue;
    public final FilteringSequence source;
    public final Iterator sourceIterator;
    /**
     * -1 means not yet computed, 1 means nextValue is ready, and 0 means exhausted.
     */
    public int state;

    public FilteredIterator(FilteringSequence filteringSequence) {
        this.source = filteringSequence;
        FilteringSequence sequence = (FilteringSequence) filteringSequence.items;
        this.sourceIterator = new SourceIterator(sequence);
        this.state = -1;
    }

    /**
     * Pulls from the source until an element fails the predicate or the source runs out, then sets
     * state to 1 or 0.
     */
    public final void advance() {
        while (true) {
            Iterator it = this.sourceIterator;
            if (it.hasNext()) {
                Object next = it.next();
                // Elements matching the predicate are skipped.
                if (!(Boolean) ((FilterPredicate) this.source.predicate).invoke(next)) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state != 0) {
            Object obj = this.nextValue;
            // Clearing the field drops the reference to the returned element, and resetting state
            // to -1 makes the next call advance again.
            this.nextValue = null;
            this.state = -1;
            return obj;
        }
        // This branch is reached only after the source has run out.
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
