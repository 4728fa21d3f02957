/*
 * Pointer-input handler that keeps opening a pointer-event scope and running a freshly built
 * MultiTouchTracker's trackPointers inside it. It passes along the shared SOS job reference,
 * coroutine scope, required-pointer count, progress flag, context and overlay state.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/** Once enabled, keeps running the multi-touch tracker over the incoming pointer events. */
class PointerTapHandler(
    private val visibleState: MutableState<Boolean>,
    private val sosJobRef: AtomicReference<Job?>,
    private val coroutineScope: CoroutineScope,
    private val requiredPointersState: MutableState<Int>,
    private val sosInProgressState: MutableState<Boolean>,
    private val context: Context,
    private val sosOverlayState: MutableState<OverlayType?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The visibility flag is read only when invoke starts, so a later change to it has no
        // effect on a loop that is already running.
        if (!visibleState.value) return
        // The loop has no exit of its own and ends only when the coroutine running it is
        // cancelled.
        while (true) {
            awaitPointerEventScope {
                // A new tracker is built on every pass, so nothing kept inside a tracker carries
                // over once a trackPointers call returns.
                with(MultiTouchTracker(sosJobRef, coroutineScope, requiredPointersState, sosInProgressState, context, sosOverlayState)) { trackPointers() }
            }
        }
    }
}
