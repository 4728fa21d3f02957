/*
 * A pointer input handler that listens only for double taps and forwards its scope, state and
 * context to onTileDoubleTap.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Gestion des gestes : seul le double tap est intercepté */
class TileTapHandler(
    val scope: CoroutineScope,
    val state: MutableState<Boolean>,
    val context: Context
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps looping over gestures until the pointer input coroutine is
        // cancelled.
        detectTapGestures(onDoubleTap = { onTileDoubleTap(scope, state, context) })
    }
}
