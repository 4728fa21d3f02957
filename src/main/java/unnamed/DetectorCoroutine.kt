package unnamed

import com.telnoza.launcher.AlertDetectorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Coroutine body; kind selects the alert check to run or the flow to drain.
class DetectorCoroutine(
    private val target: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0 and 1 cast target to AlertDetectorService. Any other kind collects target as
        // a Flow and drops each value. A target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> AlertDetectorService.showAlertNotification(target as AlertDetectorService, DetectionType.IMMOBILITY)
            1 -> AlertDetectorService.showAlertNotification(target as AlertDetectorService, DetectionType.FALL)
            else -> (target as Flow<Any?>).collect(DiscardingCollector)
        }
    }
}
