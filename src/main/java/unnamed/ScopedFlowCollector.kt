/*
 * Acts as a Flow whose collect behaviour depends on mode. Mode 0 forwards an upstream flow through
 * a collector sharing a ValueRef. Mode 1 wraps another ScopedFlowCollector and ends quietly on its
 * own abort. Any other mode runs a suspending block against a SafeCollector. The Suppress
 * annotation lets this use the coroutine library's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class ScopedFlowCollector(
    @JvmField val upstream: Any,
    @JvmField val mode: Int,
) : Flow<Any?> {
    /**
     * upstream is cast unchecked, so its type must match mode or collection fails with a
     * ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val ref = ValueRef()
                (upstream as Flow<Any?>).collect(RefForwardingCollector(0, ref, collector))
            }
            1 -> {
                // A fresh identity object for each collection lets the catch tell this
                // collection's abort apart from one raised elsewhere.
                val owner = Any()
                val ref = ValueRef()
                try {
                    (upstream as ScopedFlowCollector).collect(OwnedRefCollector(ref, collector, owner, 2))
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collection ends it normally
                    if (e.owner !== owner) throw e
                }
            }
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (upstream as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This is in finally so the SafeCollector is released whether the block
                    // returns or throws.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
