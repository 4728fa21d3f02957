/*
 * Continuation whose completion is resumed according to a decision field that is read and changed
 * atomically through DECISION_UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends ResumableContinuation {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER;
    /**
     * Decision state: 0 is undecided, 1 means resume the completion at once, and 2 is written when
     * resumeCompletion finds 0.
     */
    private volatile int _decision$volatile;

    static {
        Class<ResumeOnceContinuation> cls = ResumeOnceContinuation.class;
        DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(cls, "_decision$volatile");
    }

    public ResumeOnceContinuation(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final void resumeImpl(Object obj) {
        resumeCompletion(obj);
    }

    @Override
    public final void resumeCompletion(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        // Resume the completion directly once it has suspended; otherwise record that the result arrived first.
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            // A failed compareAndSet means the value changed after this read, so the loop reads
            // again and acts on the new state.
            int value = atomicIntegerFieldUpdater.get(this);
            if (value != 0) {
                if (value == 1) {
                    // The intercepted completion is resumed with the value wrapped by
                    // FileIo.toResult.
                    DelayUtils.resumeCancellable(KotlinUtils.intercepted(this.completion), FileIo.toResult(obj));
                    return;
                } else {
                    // Any state other than 0 or 1 is reported, and the value is dropped.
                    Logger.error("Already resumed");
                    return;
                }
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
