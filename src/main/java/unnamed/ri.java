/*
 * A jn0 with cancel, h, an iterator, f, and a shared constant b set to qi.a.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ri extends jn0 {
    qi b = qi.a;

    void cancel(CancellationException cancellationException);

    Object h(tn continuation);

    bb iterator();

    Object f();
}
