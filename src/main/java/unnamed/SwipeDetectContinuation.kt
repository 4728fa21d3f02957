/*
 * Handles one press inside a pointer-input block: it waits for a down, sums vertical movement
 * until release, then acts on expanded and pendingOpen.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

// Sums the vertical drag of one press. Presses that start in the bottom 15% of the area are ignored.
suspend fun AwaitPointerEventScope.detectSwipe(
    swipeThreshold: Float,
    expanded: MutableState<Boolean>,
    pendingOpen: MutableState<Boolean>,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    // With a height of 1000 px, downs at y greater than 850 are dropped.
    if (down.position.y > size.height * 0.85f) {
        return
    }

    var totalDragY = 0f
    while (true) {
        val change: PointerInputChange = awaitPointerEvent().changes.firstOrNull() ?: break
        if (!change.pressed) break
        totalDragY += change.positionChange().y
    }

    // Positive y means downward. A long downward swipe closes an open drawer; otherwise it only
    // clears pendingOpen.
    if (totalDragY > swipeThreshold) {
        if (isDrawerExpanded(expanded)) {
            expanded.value = false
            return
        }
        if (pendingOpen.value) {
            pendingOpen.value = false
            return
        }
        return
    }

    // An upward swipe past the threshold, for example -150 against a threshold of 100, opens the
    // drawer. If pendingOpen was set, the swipe only clears it.
    if (totalDragY < -swipeThreshold) {
        if (pendingOpen.value) {
            pendingOpen.value = false
            return
        }
        setDrawerExpanded(expanded, true)
        pendingOpen.value = false
    }
}
