/*
 * Describes a startable, cancellable job that owns child jobs, runs handlers when it completes or
 * is cancelled, and is awaited through a Continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends KeyHolder {
    ChildHandle attachChild(final ChildJob child);
    void cancel(final CancellationException cause);
    DisposableHandle invokeOnCompletion(final boolean primary, final boolean secondary, final CompletionHandler handler);
    CancellationException getCancellationException();
    DisposableHandle invokeOnCancel(Function1 handler);
    boolean isActive();
    Object awaitResult(Continuation continuation);
    boolean start();
}
