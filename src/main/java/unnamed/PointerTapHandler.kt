package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import java.util.concurrent.atomic.AtomicReference

/** Once enabled, keeps running the multi-touch tracker over the incoming pointer events. */
class PointerTapHandler(
    private val visibleState: MutableState<Boolean>,
    private val lastTapRef: AtomicReference<Any?>,
    private val coroutineScope: LauncherCoroutineScope,
    private val pressedState: MutableState<Boolean>,
    private val dragState: MutableState<Boolean>,
    private val context: Context,
    private val tapState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Visibility is read once, when the pointer block starts. If it is false, no events are
        // handled, and a later change is not picked up here.
        if (!visibleState.value) return
        // Each awaitPointerEventScope call runs a fresh tracker. The loop starts another after it
        // returns, until the coroutine is cancelled.
        while (true) {
            awaitPointerEventScope(
                MultiTouchTracker(lastTapRef, coroutineScope, pressedState, dragState, context, tapState, null)
            )
        }
    }
}
