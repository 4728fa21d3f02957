package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.util.Calendar

// Once a second, variant 0 publishes the current second of the minute,
// any other variant the current date and time.
class ClockTickContinuation(
    private val tickState: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Waits before reading, so the first value comes a second late; each pass takes over a
            // second, so a value can be skipped.
            0 -> while (true) {
                delay(1000L)
                val currentSecond = Calendar.getInstance().get(Calendar.SECOND)
                tickState.value = currentSecond
            }
            else -> while (true) {
                // Publishes before waiting.
                tickState.value = LocalDateTime.now()
                delay(1000L)
            }
        }
    }
}
