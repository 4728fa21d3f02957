/*
 * Passes each emitted value on to downstream, suspending while it does, and drops nulls without
 * forwarding them.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlowCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
