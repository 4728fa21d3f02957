package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

/**
 * Shows the SOS overlay and vibrates a countdown, then either sends the SOS (optionally dialing
 * the emergency number first) or, when the overlay's cancel took it down, confirms the
 * cancellation. Lifting the fingers cancels the job itself: the overlay goes and nothing is sent.
 * The job stays in [sosJobRef] until the fingers lift (MultiTouchTracker clears it), so one
 * gesture runs one sequence.
 */
internal suspend fun runSosSequence(
    context: Context,
    @Suppress("UNUSED_PARAMETER") sosJobRef: AtomicReference<Job?>,
    sosOverlay: MutableState<OverlayType?>,
    sosInProgress: MutableState<Boolean>,
) {
    sosInProgress.value = true
    sosOverlay.value = OverlayType.SOS_COUNTDOWN
    try {
        // Countdown of three pulses, the last one longer, with at least 3.4 s of delays before the
        // decision.
        delay(1000L)
        vibrate2(context, 300L)
        delay(1000L)
        vibrate2(context, 300L)
        delay(1000L)
        vibrate2(context, 600L)
        delay(400L)
        // Cancellation is read only once, here; cancelling later no longer stops the SOS.
        if (sosOverlay.value != null) {
            val prefs = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
            // Dialing is off unless the preference is set, and it happens before the message is sent.
            if (prefs.getBoolean("sos_call_emergency", false)) {
                dialEmergencyNumber(context)
            }
            sendSosMessage(context)
        } else {
            // Two short pulses 150 ms apart confirm the cancellation.
            vibrate2(context, 80L)
            delay(150L)
            vibrate2(context, 80L)
        }
    } finally {
        sosInProgress.value = false
        sosOverlay.value = null
    }
}
