/*
 * Holds marker objects naming semaphore cell states, plus two integer settings obtained from
 * CoroutineUtils.readIntProperty under kotlinx.coroutines.semaphore keys.
 */
package unnamed;

public abstract class SemaphoreConfig {

    public static final StateSymbol BROKEN = new StateSymbol("BROKEN", 1);

    public static final StateSymbol CANCELLED = new StateSymbol("CANCELLED", 1);
    /**
     * Both settings are read once, at class initialization, so later property changes have no
     * effect.
     */
    public static final int MAX_SPIN_CYCLES = CoroutineUtils.readIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final int SEGMENT_SIZE = CoroutineUtils.readIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final StateSymbol PERMIT = new StateSymbol("PERMIT", 1);

    public static final StateSymbol TAKEN = new StateSymbol("TAKEN", 1);
}
