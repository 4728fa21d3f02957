/*
 * Completion hook that wakes the stored thread through LockSupport.unpark.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingEventLoop extends CoroutineDispatcherBase {
    public final Thread thread;
    public final ContinuationHandle continuation;

    public UnparkingEventLoop(CoroutineContext coroutineContext, Thread thread, ContinuationHandle continuationHandle) {
        super(coroutineContext, true);
        this.thread = thread;
        this.continuation = continuationHandle;
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Unparking is skipped when completion runs on that same thread.
        if (!ResultKt.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
