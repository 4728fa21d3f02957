package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

/**
 * A sequence that can be iterated only once.
 */
public final class OnceSequence implements Sequence {
    public final AtomicReference sequence;

    public OnceSequence(Sequence sequence) {
        this.sequence = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet hands the sequence to exactly one caller, even under concurrent calls. Later
        // calls throw IllegalStateException.
        Sequence orNull = (Sequence) this.sequence.getAndSet(null);
        if (orNull != null) {
            return orNull.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
