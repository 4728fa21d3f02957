// Three functions of ScreenEffectContinuation.kt that only forward to coroutines flow internals
// (ChannelSource, FlowOperator, ValueCollector), kept out of the build: no job calls them.

package unnamed

/** Lets [source] collect into the producer [scope]. */
internal suspend fun runCoroutineAction(source: ChannelSource, scope: ProducerHandle) {
    source.collectTo(scope)
}

/**
 * Hands collector to operator and suspends until flowCollect returns. Exceptions propagate
 * unchanged.
 */
internal suspend fun collectFlowInto(operator: FlowOperator, collector: ValueCollector) {
    operator.flowCollect(collector)
}

/**
 * value is passed as given, null included.
 */
internal suspend fun emitToCollector(collector: ValueCollector, value: Any?) {
    collector.emit(value)
}
