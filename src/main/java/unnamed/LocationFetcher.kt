/*
 * Dispatches on self. 0 runs the SOS actions, 1 finds the device position and turns it into
 * weather info, 2 waits for a single location update, and anything else loads data. Branch 1 calls
 * branch 2 only when no provider has a cached fix, and bounds that wait with a 10 s timeout.
 * Branch 2 suspends until LocationResultListener resumes it, or resumes with null when no provider
 * can be asked.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

suspend fun LocationFetcher(self: Int, context: Context): Any? {
    return when (self) {
        0 -> { // SOS: optionally dial the emergency number, then send the message
            val prefs = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
            // The call is placed only when sos_call_emergency is true; the message is sent either
            // way.
            if (prefs.getBoolean("sos_call_emergency", false)) dialEmergencyNumber(context)
            sendSosMessage(context)
            Unit
        }
        1 -> { // last known location, else a one-shot fix, then resolved on the IO dispatcher
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val preferred = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf("fused", "network", "gps")
                            else listOf("network", "gps")
            val enabled = lm.getProviders(true)
            var loc: Location? = null
            // Preferred providers are tried first, then any other enabled ones; distinct drops
            // repeats such as gps appearing in both lists.
            for (provider in (preferred + enabled).distinct()) {
                try {
                    // A provider that throws is skipped just like one with no cached fix.
                    loc = lm.getLastKnownLocation(provider)
                } catch (e: Exception) {
                }
                if (loc != null) break
            }
            if (loc == null) {
                // On timeout withTimeoutOrNull yields null, so the function returns null below.
                loc = withTimeoutOrNull(10_000L) { LocationFetcher(2, context) } as Location?
            }
            if (loc == null) return null
            val latitude = loc.latitude
            val longitude = loc.longitude
            withContext(Dispatchers.IO) { buildWeatherInfo(latitude, longitude) }
        }
        2 -> { // one-shot location update, null when no provider is usable
            suspendCancellableCoroutine<Location?> { cont ->
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val cb = LocationResultListener(cont)
                try {
                    val provider = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf("fused", "network", "gps")
                                    else arrayOf("network", "gps"))
                        .firstOrNull { lm.isProviderEnabled(it) } ?: lm.getProviders(true).lastOrNull()
                    if (provider != null) {
                        lm.requestSingleUpdate(provider, cb, Looper.getMainLooper())
                        // Cancellation, including branch 1's 10 s timeout, unregisters the
                        // listener; runCatching swallows any error from removeUpdates.
                        cont.invokeOnCancellation { runCatching { lm.removeUpdates(cb) } }
                    } else cont.resume(null)
                } catch (e: Exception) { cont.resume(null) }
            }
        }
        else -> loadData(context)
    }
}
