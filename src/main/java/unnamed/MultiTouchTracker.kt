/*
 * Tracks the pointers of one gesture and, once enough of them are down together, launches
 * runSosSequence in the given scope, keeping its Job in the shared reference. Events are read in
 * the Initial pass and consumed at the threshold so child handlers do not react. Lifting every
 * pointer cancels and clears that Job and ends tracking.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class MultiTouchTracker(
    private val sosJobRef: AtomicReference<Job?>,
    private val scope: CoroutineScope,
    private val requiredPointersState: MutableState<Int>,
    private val sosInProgressState: MutableState<Boolean>,
    private val context: Context,
    private val sosOverlayState: MutableState<OverlayType?>
) {
    suspend fun AwaitPointerEventScope.trackPointers() {
        val active = mutableSetOf<PointerId>()
        while (true) {
            val evt = awaitPointerEvent(PointerEventPass.Initial)
            evt.changes.forEach { ch ->
                if (ch.pressed) active.add(ch.id) else active.remove(ch.id)
            }
            if (active.size >= requiredPointersState.value) {
                evt.changes.forEach { it.consume() }
            }
            // The null check stops a second launch while a Job is held, and sosInProgressState
            // blocks one while a sequence still runs.
            if (active.size >= requiredPointersState.value && sosJobRef.get() == null) {
                if (!sosInProgressState.value) {
                    sosJobRef.set(
                        scope.launch {
                            runSosSequence(context, sosJobRef, sosOverlayState, sosInProgressState)
                        }
                    )
                }
            }
            if (active.isEmpty()) {
                // getAndSet empties the slot so the next gesture can launch again.
                sosJobRef.getAndSet(null)?.cancel()
                return
            }
        }
    }
}
