package unnamed

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.telephony.SmsManager
import com.telnoza.launcher.AlertDetectorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Closeable

/** The fall detector's phases: waiting, in free fall, then still after an impact. */
enum class MotionState { IDLE, FREE_FALL, IMPACT_WAIT }

enum class DetectionType { FALL, IMMOBILITY, GESTURE }

enum class ProximityLevel { UNKNOWN, NEAR, FAR }

object ProximityHolder {
    val level = MutableStateFlow(ProximityLevel.UNKNOWN)
}

/** Publishes whether something is near the proximity sensor. */
class ProximityMonitor(context: Context) : SensorEventListener {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    var maxRange = 0f

    override fun onSensorChanged(event: SensorEvent) {
        ProximityHolder.level.value = if (event.values[0] < maxRange) ProximityLevel.NEAR else ProximityLevel.FAR
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}

object ForegroundCompat {
    fun startForeground(service: Service, notification: Notification) {
        service.startForeground(9001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    }
}

object BackHandlerWrapper {
    /** A MutableFlow holding initial. */
    @JvmStatic
    fun <T> stateOf(initial: T): MutableFlow<T> = MutableFlow(initial)

    /** The SOS helpers come with the top tier. */
    @JvmStatic
    fun isActive(context: Context): Boolean = TierScreens.hasTopTier(context)

    /** kotlin.io's closeFinally under another name. */
    @JvmStatic
    fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

object ServiceChecks {
    /** The detector acts only while SOS is on and its tier is held. */
    @JvmStatic
    fun isReady(context: Context): Boolean = isSosEnabled(context) && BackHandlerWrapper.isActive(context)
}

/** The coroutine scope a repeating task runs in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope

object DelayUtils {
    suspend fun delayMillis(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * The Smart Launch flow of an app, chosen by its category (categoryForPackage): its questions
     * and the action that opens it. Null for an app without one.
     */
    @JvmStatic
    fun getSmartLaunchConfig(context: Context, packageName: String): SmartLaunchConfig? {
        val pm = context.packageManager
        val label = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString() }.getOrDefault(packageName)
        @Suppress("UNCHECKED_CAST")
        fun flow(kind: Int, route: Int) = SmartLaunchConfig(
            label,
            SmartQuestionResolver(context, kind) as (Map<String, String>) -> Question?,
            DeepLinkRouter(route) as (Map<String, String>, Context) -> Unit,
        )
        return when (categoryForPackage(packageName)) {
            "weather" -> buildWeatherOption(context)
            "phone" -> flow(10, 21)
            "maps" -> flow(12, 23)
            else -> null
        }
    }

    /** Runs the alert detector while SOS and fall detection or the immobility alert are on, else stops it. */
    @JvmStatic
    fun refreshAlertDetector(context: Context) {
        val prefs = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
        val intent = Intent(context, AlertDetectorService::class.java)
        if (isSosEnabled(context) &&
            (prefs.getBoolean("fall_detect_enabled", false) || prefs.getBoolean("immobility_alert_enabled", false))
        ) {
            context.startForegroundService(intent)
        } else {
            context.stopService(intent)
        }
    }
}

/** The SOS contact's number, else the emergency number. */
fun resolveLabel(context: Context): String =
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getString("sos_number", null)
        ?.takeIf { it.isNotBlank() } ?: "112"

/** Texts the SOS contact, when the app may send SMS. */
fun sendSosMessage(context: Context) {
    if (context.checkSelfPermission(android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) return
    context.getSystemService(SmsManager::class.java)
        ?.sendTextMessage(resolveLabel(context), null, "SOS Zenn : j'ai besoin d'aide.", null, null)
}

/** Calls the emergency number, when the app may place calls. */
fun dialEmergencyNumber(context: Context) {
    if (context.checkSelfPermission(android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) return
    context.startActivity(Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:112")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * LocationFetcher's last kind. No caller uses it yet and what it loads is not known from the
 * tree, so it loads nothing.
 */
suspend fun loadData(context: Context): Any? = null

/** kotlinx.coroutines.flow.Flow under another name. */
typealias Flow2 = Flow<Any?>

object DiscardingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
