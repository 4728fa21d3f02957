/*
 * A continuation wrapper that keeps per-thread context state in a ThreadLocal. On resume, it first
 * replays any saved (context, value) pair through uk.M. It then resumes the wrapped completion
 * with the recovered result, bracketed by a uk.V and uk.M call on the completion's context. The
 * constructor guarantees that the context holds a DispatcherKey element.
 */
package unnamed;

public final class zv0 extends ResumableContinuation {
    /**
     * Volatile so that resumeCompletion, which may run on another thread, sees that
     * setThreadLocalValue has run before it reads contextValues.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextValues = new ThreadLocal();

    public zv0(jo coroutineContext, tn continuation) {
        // If no DispatcherKey element is present, DispatcherKey.Key itself is added to the
        // context.
        super(coroutineContext.get(DispatcherKey.Key) == null ? coroutineContext.plus(DispatcherKey.Key) : coroutineContext, continuation);
        // Runs when the continuation's JobKey element is absent or is not a JobElement. It calls
        // uk.V and immediately hands the result to uk.M, then saves the pair for resumeCompletion.
        if (!(continuation.getContext().get(JobKey.Key) instanceof JobElement)) {
            Object updateThreadContext = uk.V(coroutineContext, null);
            uk.M(coroutineContext, updateThreadContext);
            setThreadLocalValue(coroutineContext, updateThreadContext);
        }
    }

    /**
     * Always clears this thread's value. It returns false only when the flag is set and this
     * thread holds no pair. For example, if the flag is true and the value is absent, it returns
     * false, which makes resumeCompletion skip its final uk.M.
     */
    public final boolean clearThreadLocalState() {
        boolean z = this.threadLocalIsSet && this.contextValues.get() == null;
        this.contextValues.remove();
        return !z;
    }

    public final void setThreadLocalValue(jo coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextValues.set(new re0(coroutineContext, obj));
    }

    @Override
    public final void resumeCompletion(Object obj) {
        zv0 undispatchedCoroutine;
        // The saved pair is replayed through uk.M and then removed, so it is used at most once per
        // thread.
        if (this.threadLocalIsSet) {
            re0 pair = (re0) this.contextValues.get();
            if (pair != null) {
                uk.M((jo) pair.c, pair.d);
            }
            this.contextValues.remove();
        }
        Object recoverResult = FileIo.recoverResult(obj);
        tn frame = this.completion;
        jo context = frame.getContext();
        Object updateThreadContext = uk.V(context, null);
        // When uk.V returns the uk.u sentinel, no undispatched coroutine is looked up, and the
        // finally block always calls uk.M.
        if (updateThreadContext != uk.u) {
            undispatchedCoroutine = DelayUtils.updateUndispatchedCompletion(frame, context, updateThreadContext);
        } else {
            undispatchedCoroutine = null;
        }
        // The finally block restores through uk.M even if resumeWith throws. It skips that step
        // only when the undispatched coroutine reports false from clearThreadLocalState.
        try {
            this.completion.resumeWith(recoverResult);
        } finally {
            if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadLocalState()) {
                uk.M(context, updateThreadContext);
            }
        }
    }
}
