package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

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
        // calls log an error and return null.
        Sequence orNull = (Sequence) this.sequence.getAndSet((Object) null);
        if (orNull != null) {
            return orNull.iterator();
        }
        Logger.error("This sequence can be consumed only once.");
        return null;
    }
}
