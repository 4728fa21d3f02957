package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Runs the action once the upstream flow is done: with the failure when it threw, with null otherwise.
public class ExceptionHandlingFlow<T>(
    val upstream: SourceFlow<T>,
    val recoveryAction: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    /**
     * On failure the action runs once with the throwable, which is then rethrown. On success it
     * runs once with null.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            val e = ThrowingFlow(t)
            runCompletionAction(e, recoveryAction, t)
            throw t
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.recoveryAction(null)
        } finally {
            // Released even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
