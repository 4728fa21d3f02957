/*
 * Flow collector that fails on every emit by rethrowing the stored cause, checked or not, without
 * wrapping it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlow implements FlowCollector {
    public final Throwable cause;

    public ThrowingFlow(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The outer throw only satisfies the compiler; sneakyThrow throws first, so nothing is
        // returned.
        throw sneakyThrow(this.cause);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
