// Kind 0 of AppIconLoader, the lifecycle library's scope registration, kept out of the build: it
// works on lifecycle internals that no file defines. Kind 1, the notification icon, is in
// AppIconLoader.java.

package unnamed;

public final class AppIconLoaderLibraryCases extends SuspendBlock implements Lambda2 {
    /**
     * Always 0 from the only constructor. In create, invoke and invokeSuspend, any other value
     * returns null.
     */
    public final int kind;
    /**
     * Not final because create fills it in after construction. It is null until then.
     */
    public Object context;
    /**
     * The LifecycleBoundScope whose lifecycle invokeSuspend checks and observes.
     */
    public final Object source;

    public AppIconLoaderLibraryCases(LifecycleBoundScope lifecycleBoundScope, TaskContinuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = lifecycleBoundScope;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        int kind = this.kind;
        Object obj2 = this.source;
        switch (kind) {
            case 0:
                // Each call builds a fresh instance bound to the same source, so a run never
                // overwrites this object's context.
                AppIconLoaderLibraryCases loader = new AppIconLoaderLibraryCases((LifecycleBoundScope) obj2, continuation);
                // For kind 0, context holds the coroutine scope passed to create, not an Android
                // Context.
                loader.context = obj;
                return loader;
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Casts the two arguments to a scope and a continuation. Other types throw
        // ClassCastException before any work is done.
        CoroutineScope2 scope = (CoroutineScope2) obj;
        TaskContinuation continuation = (TaskContinuation) obj2;
        switch (kind) {
            case 0:
                ((AppIconLoaderLibraryCases) create(scope, continuation)).invokeSuspend(unit);
                // Kind 0 discards the block's result and always returns unit.
                return unit;
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object obj2 = this.source;
        switch (kind) {
            case 0:
                // Rethrows a failure passed in before doing any work.
                CommonUtils.throwOnFailure(obj);
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.context;
                LifecycleBoundScope owner = (LifecycleBoundScope) obj2;
                LifecycleHandle lifecycle = owner.lifecycle;
                // observe the lifecycle if it is still alive, otherwise cancel the scope's job
                if (((LifecycleStateHolder) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(owner);
                } else {
                    // The job is looked up in the scope's context under JobKey.KEY. A context
                    // without one leaves nothing to cancel.
                    CoroutineJob job = (CoroutineJob) coroutineScope.getCoroutineContext().get(JobKey.KEY);
                    if (job != null) {
                        // Cancelled with no cause given.
                        job.cancel(null);
                    }
                }
                // Returns the unit constant whichever branch ran.
                return UnitValue.INSTANCE;
        }
        return null;
    }
}
