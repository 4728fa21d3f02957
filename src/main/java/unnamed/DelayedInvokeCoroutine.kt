/*
 * Returns at once when enabledState is false; otherwise waits 700 ms for self 0 or 1, else 900 ms,
 * then calls onAction.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedInvokeCoroutine(self: Int, enabledState: MutableState<Boolean>, onAction: () -> Unit) {
    if (!enabledState.value) return
    delay(if (self == 0 || self == 1) 700L else 900L)
    onAction()
}
