/*
 * Supports the SOS and alert features: state enums for the detector, a proximity monitor that
 * publishes to one shared flow, and gates that tie the detector to the SOS switch and the top
 * tier. It also starts and stops the AlertDetectorService. The SOS number comes from resolveLabel,
 * which both the SMS and the call use. DelayUtils also holds the table that turns an app's
 * category into its Smart Launch flow. Each SOS action checks its permission first and does
 * nothing when it is missing.
 */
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** The fall detector's phases: waiting, in free fall, then still after an impact. */
enum class MotionState { IDLE, FREE_FALL, IMPACT_WAIT }

enum class DetectionType { FALL, IMMOBILITY, GESTURE }

/**
 * UNKNOWN holds until the first sensor reading arrives.
 */
enum class ProximityLevel { UNKNOWN, NEAR, FAR }

object ProximityHolder {
    /**
     * One flow for the whole process. Every monitor writes here, so the latest reading from any of
     * them wins.
     */
    val level = MutableStateFlow(ProximityLevel.UNKNOWN)
}

/** Publishes whether something is near the proximity sensor. */
class ProximityMonitor(context: Context) : SensorEventListener {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null on a device without a proximity sensor.
     */
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    /**
     * Readings are compared against this value. While it stays 0, any reading of 0 or more
     * publishes FAR.
     */
    var maxRange = 0f

    override fun onSensorChanged(event: SensorEvent) {
        // Only a reading strictly below the range counts as near. With maxRange 5, a reading of 0
        // gives NEAR and a reading of 5 gives FAR.
        ProximityHolder.level.value = if (event.values[0] < maxRange) ProximityLevel.NEAR else ProximityLevel.FAR
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}

object ForegroundCompat {
    fun startForeground(service: Service, notification: Notification) {
        // Uses the same notification id on every call, so a repeat start shows one notification.
        // The location type must be among the types the service declares in the manifest.
        service.startForeground(9001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    }
}

object BackHandlerWrapper {
    /** The SOS helpers come with the top tier. */
    @JvmStatic
    fun isActive(context: Context): Boolean = TierScreens.hasTopTier(context)
}

object ServiceChecks {
    /** The detector acts only while SOS is on and its tier is held. */
    @JvmStatic
    fun isReady(context: Context): Boolean = isSosEnabled(context) && BackHandlerWrapper.isActive(context)
}

object DelayUtils {
    /**
     * The Smart Launch flow of an app, chosen by its category (categoryForPackage): its questions
     * and the action that opens it. Null for an app without one. The questions come from
     * SmartQuestionResolver or SuggestionFactory, the action from DeepLinkRouter or
     * DeepLinkLauncher, each kind serving the app that its branch names.
     */
    @JvmStatic
    fun getSmartLaunchConfig(context: Context, packageName: String): SmartLaunchConfig? {
        val pm = context.packageManager
        // An app that cannot be found falls back to its package name as the label.
        val label = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString() }.getOrDefault(packageName)
        // The lambdas arrive untyped and are cast unchecked here. A wrong parameter type shows up
        // only when the flow calls them.
        @Suppress("UNCHECKED_CAST")
        fun flow(questions: Function1<*, *>, action: Function2<*, *, *>) = SmartLaunchConfig(
            label, questions as (Map<String, String>) -> Question?, action as (Map<String, String>, Context) -> Unit,
        )
        fun resolver(kind: Int, action: Function2<*, *, *>) = flow(SmartQuestionResolver(context, kind), action)
        fun suggestion(id: Int, action: Function2<*, *, *>) = flow(SuggestionFactory(context, id), action)
        // Matching is on exact category strings, and an unknown or null category gives null.
        // Example: "zoom" pairs SmartQuestionResolver kind 13 with DeepLinkLauncher(15). Only
        // "weather" skips the label and comes from buildWeatherOption.
        return when (categoryForPackage(packageName)) {
            "weather" -> buildWeatherOption(context)
            "whatsapp" -> resolver(0, DeepLinkRouter(11))
            "recorder" -> resolver(1, DeepLinkRouter(12))
            "clock" -> resolver(2, DeepLinkRouter(13))
            "messages" -> resolver(3, DeepLinkRouter(14))
            "bolt" -> resolver(4, DeepLinkRouter(19))
            "gdrive" -> resolver(5, DeepLinkRouter(15))
            "youtube" -> resolver(6, DeepLinkRouter(16))
            "messenger" -> resolver(7, DeepLinkRouter(17))
            "music_youtube" -> resolver(8, DeepLinkRouter(18))
            "airbnb" -> resolver(9, DeepLinkRouter(20))
            "phone" -> resolver(10, DeepLinkRouter(21))
            "calculator" -> resolver(11, DeepLinkRouter(22))
            "maps" -> resolver(12, DeepLinkRouter(23))
            "zoom" -> resolver(13, DeepLinkLauncher(15))
            "calendar" -> resolver(14, DeepLinkLauncher(16))
            "samsung_browser" -> suggestion(6, DeepLinkLauncher(17))
            "dropbox" -> suggestion(7, DeepLinkLauncher(18))
            "samsung_health" -> suggestion(8, DeepLinkLauncher(19))
            "uber" -> suggestion(9, DeepLinkLauncher(20))
            "camera" -> suggestion(10, DeepLinkLauncher(21))
            "music_samsung" -> suggestion(11, DeepLinkLauncher(22))
            "outlook" -> suggestion(12, DeepLinkLauncher(23))
            "browser" -> suggestion(13, DeepLinkLauncher(24))
            "gmail" -> suggestion(14, DeepLinkLauncher(25))
            "music_deezer" -> suggestion(15, DeepLinkLauncher(26))
            "files" -> suggestion(16, DeepLinkLauncher(27))
            "samsung_notes" -> suggestion(17, DeepLinkLauncher(28))
            "telegram" -> suggestion(18, DeepLinkLauncher(29))
            "spotify" -> suggestion(19, DeepLinkRouter(0))
            "signal" -> suggestion(20, DeepLinkRouter(1))
            "booking" -> suggestion(21, DeepLinkRouter(2))
            "music_apple" -> suggestion(22, DeepLinkRouter(3))
            "amazon_shop" -> suggestion(23, DeepLinkRouter(4))
            "teams" -> suggestion(24, DeepLinkRouter(5))
            "samsung_wallet" -> suggestion(25, DeepLinkRouter(6))
            "facebook" -> suggestion(26, DeepLinkRouter(7))
            "music_amazon" -> suggestion(27, DeepLinkRouter(8))
            "samsung_reminders" -> suggestion(28, DeepLinkRouter(9))
            "settings" -> suggestion(29, DeepLinkRouter(10))
            else -> null
        }
    }

    /** Runs the alert detector while SOS and fall detection or the immobility alert are on, else stops it. */
    @JvmStatic
    fun refreshAlertDetector(context: Context) {
        val intent = Intent(context, AlertDetectorService::class.java)
        if (isSosEnabled(context) && (isFallDetectEnabled(context) || isMonitoringEnabled(context))) {
            // The platform requires a service started this way to call startForeground promptly.
            context.startForegroundService(intent)
        } else {
            // Stopping a service that is not running does nothing.
            context.stopService(intent)
        }
    }
}

/** The SOS contact's number, else the emergency number. */
fun resolveLabel(context: Context): String =
    prefs(context).getString("sos_number", null)
        ?.takeIf { it.isNotBlank() } ?: "112"

/** Texts the SOS contact, when the app may send SMS. */
fun sendSosMessage(context: Context) {
    // Without the permission, the SOS text is skipped and nothing is reported.
    if (context.checkSelfPermission(android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) return
    // A missing SmsManager also skips the text. The null PendingIntents mean no sent or delivery
    // status comes back.
    context.getSystemService(SmsManager::class.java)
        ?.sendTextMessage(resolveLabel(context), null, "SOS Zenn : j'ai besoin d'aide.", null, null)
}

/** Calls the SOS number (the one the alert notification calls), when the app may place calls. */
fun dialEmergencyNumber(context: Context) {
    if (context.checkSelfPermission(android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) return
    // FLAG_ACTIVITY_NEW_TASK lets the call start from a context that is not an activity.
    context.startActivity(Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:" + resolveLabel(context))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * LocationFetcher's last kind. No job reaches it (its callers pass kinds 0 to 2), and what it
 * loads is not known from the tree, so it loads nothing.
 */
suspend fun loadData(context: Context): Any? = null

/**
 * Drops every value, so collecting a flow with it runs the flow only for its side effects.
 */
object DiscardingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
