/*
 * Each emitted value cancels the previous child, waits for it to end, then launches a fresh
 * ScopedChildCollector that runs transform on the value into collector, so only the newest value
 * is ever in progress.
 */
package unnamed

class CollectLatestCollector(
    val jobHolder: JobHolder,
    val scope: CoroutineScope2,
    val transform: ScopedAction,
    val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Cancel the previous child and wait for it before starting the next one.
        jobHolder.job?.apply {
            cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            awaitResult()
        }

        val childWrapper = ScopedChildCollector(transform, collector, value, null)

        // The job is stored so the next value cancels it and waits for it first. With sequential
        // emits, at most one child is active.
        jobHolder.job = scope.launch(start = CoroutineStart2.UNDISPATCHED, block = childWrapper)
    }
}
