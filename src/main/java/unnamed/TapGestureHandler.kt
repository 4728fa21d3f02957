package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(val misc: Any?, val kind: Int) : PointerInputEventHandler {
    /**
     * Kinds 0 and 1 need misc to be a MutableState<Boolean>, passed to StateSetter2 with 22 or 23.
     * Any other kind needs misc to be a () -> Unit.
     */
    override suspend operator fun PointerInputScope.invoke() {
        when (kind) {
            0 -> { 
                detectTapGestures(onTap = StateSetter2(misc as androidx.compose.runtime.MutableState<Boolean>, 22))
            }
            1 -> { 
                detectTapGestures(onTap = StateSetter2(misc as androidx.compose.runtime.MutableState<Boolean>, 23))
            }
            else -> { 
                (misc as () -> Unit).let { c ->
                    detectTapGestures(onTap = TapCallback(12, c))
                }
            }
        }
    }
}
