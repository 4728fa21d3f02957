/*
 * Ties a coroutine context to a lifecycle and cancels that context's job once the lifecycle is
 * destroyed. The constructor cancels the job immediately if the lifecycle is already destroyed.
 * Later, any state change that finds the state at or below DESTROYED first removes this observer
 * through onReject and then cancels the job.
 */
package unnamed;

public final class LifecycleBoundObserver implements f40, CoroutineScope2 {
    public final ResultListener lifecycle;
    public final jo coroutineContext;

    public LifecycleBoundObserver(ResultListener lifecycle, jo parentCoroutineContext) {
        parentCoroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = parentCoroutineContext;
        // Cancel right away if the lifecycle is already destroyed
        if (((j40) lifecycle).d == LifecycleState.DESTROYED) {
            // A context without a job yields null here, and then nothing is cancelled.
            CoroutineJob createdJob = (CoroutineJob) parentCoroutineContext.get(JobKey.KEY);
            if (createdJob != null) {
                createdJob.cancel(null);
            }
        }
    }

    @Override
    public final jo getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(h40 source, LifecycleEvent event) {
        ResultListener observer;
        observer = this.lifecycle;
        if (((j40) observer).d.compareTo(LifecycleState.DESTROYED) <= 0) {
            observer.onReject(this);
            JobKey key = JobKey.KEY;
            CoroutineJob coroutineJob = (CoroutineJob) this.coroutineContext.get(key);
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
        }
    }
}
