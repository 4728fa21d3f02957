/*
 * Turns a press and drag on a vertical strip into index selections by splitting the strip's height
 * evenly among keys. The pressed slot is reported at once, and later moves report only when the
 * slot changes. selectedIndex and touchY are written for the caller to read, and selectedIndex
 * goes back to -1 when the pointer lifts.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Maps a vertical touch position to an index in keys
private fun AwaitPointerEventScope.indexAt(keys: List<Any?>, y: Float): Int {
    // With a height of 1000 px and 26 keys, y 500 gives 13, y 1200 clamps to 25 and y -50 clamps
    // to 0. keys must not be empty, because coerceIn throws when the upper bound is below zero.
    return (y / size.height * keys.size).toInt().coerceIn(0, keys.size - 1)
}

public suspend fun AwaitPointerEventScope.tapSelection(
    onSelect: (Int) -> Unit,
    positions: LinkedHashMap<Any?, Int>,
    keys: List<Any?>,
    selectedIndex: MutableState<Int>,
    touchY: MutableState<Float>
) {
    val pressed = awaitFirstDown(requireUnconsumed = false)
    pressed.consume()
    val num = indexAt(keys, pressed.position.y)
    selectedIndex.value = num
    touchY.value = pressed.position.y
    val integer = positions.get(keys.get(num))
    // A key missing from positions is reported as 0.
    onSelect.invoke(if (integer != null) integer else 0)
    var integer2 = num
    while (true) {
        val n0 = awaitPointerEvent().changes.firstOrNull()
        if (n0 == null || !n0.pressed) {
            selectedIndex.value = -1
            return
        }
        n0.consume()
        touchY.value = n0.position.y

        val num2 = indexAt(keys, n0.position.y)

        // Sliding within one slot never calls onSelect again.
        if (num2 != integer2) {
            selectedIndex.value = num2
            val integer3 = positions.get(keys.get(num2))
            onSelect.invoke(if (integer3 != null) integer3 else 0)
            integer2 = num2
        }
    }
}
