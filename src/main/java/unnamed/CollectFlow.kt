package unnamed

import kotlinx.coroutines.CoroutineScope

// True for counts above zero.
internal val isPositiveCount: suspend (Int) -> Boolean = { count -> count > 0 }

// Collects the shared flow for as long as the scope lives; collect never returns normally.
internal val collectSharedFlow: suspend CoroutineScope.() -> Unit = {
    sharedFlow.collect(sharedFlowCollector)
}
