package unnamed

/** kotlinx.coroutines.CoroutineScope under another name. */
typealias CoroutineHolder = kotlinx.coroutines.CoroutineScope
