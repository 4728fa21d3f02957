package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(val misc: Any?, val kind: Int) : PointerInputEventHandler {
    /**
     * Kinds 0 and 1 need misc to be a MutableState<Boolean>, passed to StateSetterLambda with 22 or 23.
     * Any other kind needs misc to be a () -> Unit.
     */
    override suspend operator fun PointerInputScope.invoke() {
        when (kind) {
            0 -> { 
                detectTapGestures(onTap = StateSetterLambda(misc as androidx.compose.runtime.MutableState<Boolean>, 22) as (Offset) -> Unit)
            }
            1 -> { 
                detectTapGestures(onTap = StateSetterLambda(misc as androidx.compose.runtime.MutableState<Boolean>, 23) as (Offset) -> Unit)
            }
            else -> { 
                (misc as () -> Unit).let { c ->
                    detectTapGestures(onTap = { c() })
                }
            }
        }
    }
}
