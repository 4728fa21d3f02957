/*
 * Supplies Compose pointer-input handlers selected by an integer kind: 0 runs a pointer event
 * loop, 1 to 4 do nothing, and any other value, such as 5, detects taps.
 */
package unnamed

import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GestureHandler(val kind: Int) : PointerInputEventHandler {
    override operator fun invoke(pointerInputScope: PointerInputScope, tn: Continuation<Any?>): Any? {
        val kind = this.kind
        val to1 = COROUTINE_SUSPENDED
        var a1: Any? = Unit
        when (kind) {
            0 -> {
                val r1 = pointerInputScope.awaitPointerEventScope(PointerEventLoop(null), tn)
                // Passes COROUTINE_SUSPENDED through so the caller waits on the loop; otherwise
                // the handler finishes with Unit.
                return if (r1 == to1) r1 else a1
            }
            3, 2, 1, 4 -> {}
            else -> {
                // Mask 7 leaves the first three callbacks at their defaults, so only the tap
                // callback is supplied.
                val r2 = TapGestureDetectorKt.`detectTapGestures$default`(pointerInputScope, null, null, null, TapCallback(21), tn, 7, null)
                if (r2 == to1) a1 = r2
            }
        }
        return a1
    }

    companion object {
        /** No-op gesture handler. */
        val idleFirst = GestureHandler(1)
        val idleSecond = GestureHandler(2)
        val idleThird = GestureHandler(3)
        val idleFourth = GestureHandler(4)
        val awaitPointer = GestureHandler(0)
        val tapGestures = GestureHandler(5)
    }
}
