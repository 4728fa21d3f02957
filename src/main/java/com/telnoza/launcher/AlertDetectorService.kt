/*
 * A foreground service that watches the accelerometer for a fall pattern and a hard shake, keeps a
 * proximity monitor registered, and posts a high-priority notification that dials a number when an
 * alert fires. onCreate registers the listeners, makes a quiet channel for the ongoing
 * notification, goes foreground and schedules periodicCheck; onDestroy undoes these steps.
 * onSensorChanged drives the state machine IDLE → FREE_FALL → IMPACT_WAIT over acceleration
 * magnitude. Both it and the shake callback hand off to showAlertNotification on the main-thread
 * coroutine scope.
 */
package com.telnoza.launcher

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AlertDetectorTask
import unnamed.BackHandlerWrapper
import unnamed.DetectionType
import unnamed.ForegroundCompat
import unnamed.MotionState
import unnamed.ProximityHolder
import unnamed.ProximityLevel
import unnamed.ProximityMonitor
import unnamed.ServiceChecks
import unnamed.ShakeDetector
import unnamed.isFallDetectEnabled
import unnamed.isSosEnabled
import unnamed.resolveLabel
import unnamed.sendSosMessage

class AlertDetectorService : Service(), SensorEventListener {

    lateinit var sensorManager: SensorManager
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; Dispatchers.Main runs
     * every alert on the main thread, and onDestroy cancels the job.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The fall state machine; freeFallStartMs and impactStartMs hold elapsedRealtime stamps for
     * FREE_FALL and IMPACT_WAIT.
     */
    var state = MotionState.IDLE
    var freeFallStartMs  = 0L
    var impactStartMs    = 0L
    @JvmField var lastMotionMs     = SystemClock.elapsedRealtime()
    var stationary       = false
    // Set when the immobility alert fires, cleared by the next movement
    @JvmField var alertTriggered   = false

    // Proximity monitor; null after onDestroy
    var detector: ProximityMonitor? = null

    // A shake of more than 25 m/s² away from gravity raises the gesture alert
    val shakeDetector = ShakeDetector(25f, {
        // The alert is raised only when ServiceChecks.isReady passes for this service.
        if (ServiceChecks.isReady(this)) scope.launch { showAlertNotification(this@AlertDetectorService, DetectionType.GESTURE) }
        Unit
    })

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // Accelerometer
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // The same accelerometer is registered twice, once for the fall state machine here and
        // once for the shake detector, so each listener gets its own events.
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager.registerListener(
            shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME
        )

        // Proximity — skip gracefully if device has no sensor
        detector = ProximityMonitor(this).also { monitor ->
            monitor.sensor?.let { sensor ->
                monitor.maxRange = sensor.maximumRange
                // maxRange is stored before registration, so it is already set when the first
                // proximity event arrives.
                monitor.sensorManager.registerListener(monitor, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }

        // Notification channel
        val nm = getSystemService(NotificationManager::class.java) as NotificationManager
        // The channel is created only if it is missing, so a restarted service reuses it.
        if (nm.getNotificationChannel("zenn_alert_guard") == null) {
            nm.createNotificationChannel(
                NotificationChannel(
                    "zenn_alert_guard",
                    getString(R.string.alert_guard_channel),
                    NotificationManager.IMPORTANCE_MIN
                ).apply { setShowBadge(false) }
            )
        }

        val notif = NotificationCompat.Builder(this, "zenn_alert_guard")
            .setContentTitle(getString(R.string.alert_guard_notif_title))
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setSilent(true)
            .build()

        // On API 34 and later, going foreground goes through ForegroundCompat; below that, the
        // notification uses id 9001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            ForegroundCompat.startForeground(this, notif)
        else
            startForeground(9001, notif)

        // 1,800,000 ms is 30 minutes. periodicCheck is already built here because property
        // initializers run during construction, before onCreate.
        handler.postDelayed(periodicCheck, 1800000L)
    }

    override fun onDestroy() {
        detector?.also {
            it.sensorManager.unregisterListener(it)
            // The shared proximity level is reset to UNKNOWN so observers do not keep the last
            // reading after the monitor stops.
            ProximityHolder.level.value = ProximityLevel.UNKNOWN
        }
        detector = null
        sensorManager.unregisterListener(this)
        sensorManager.unregisterListener(shakeDetector)
        // Passing null drops every pending callback, including a periodicCheck that has not run
        // yet.
        handler.removeCallbacksAndMessages(null)
        scope.coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    // Posted 30 min after start
    val periodicCheck = AlertDetectorTask(this, 0)

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        val now = SystemClock.elapsedRealtime()
        val ax = event.values[0]; val ay = event.values[1]; val az = event.values[2]
        // Magnitude of the acceleration vector; a device at rest reading (0, 0, 9.81) gives about
        // 9.81, so excess is about 0.
        val totalG = kotlin.math.sqrt((ax * ax + ay * ay + az * az).toDouble()).toFloat()
        val excess = totalG - SensorManager.GRAVITY_EARTH  // 0 = still, big = motion

        // Track last movement
        if (kotlin.math.abs(excess) > 1.5f) {
            // Any reading more than 1.5 m/s² away from gravity counts as movement; for example,
            // totalG 11.5 gives excess 1.69.
            lastMotionMs = now; stationary = false; alertTriggered = false
        }

        // Resetting to IDLE here means a disabled or inactive state, or fall detection off, never
        // resumes a fall sequence that is already under way.
        if (!isSosEnabled(this) || !BackHandlerWrapper.isActive(this) || !isFallDetectEnabled(this)) { state = MotionState.IDLE; return }

        when (state) {
            MotionState.IDLE -> {
                // A magnitude under 3 m/s², far below gravity, is taken as the start of free fall.
                if (totalG < 3f) {
                    freeFallStartMs = now; state = MotionState.FREE_FALL
                }
            }
            MotionState.FREE_FALL -> {
                // The first reading at or above 3 m/s² ends free fall. If readings stay below 3,
                // the state stays FREE_FALL.
                if (totalG >= 3f) {
                    val fallMs = now - freeFallStartMs
                    // An impact needs at least 80 ms of free fall and a reading above 22 m/s². A
                    // fall starting at 1000 ms with a 25 m/s² reading at 1120 ms (120 ms) moves
                    // on; a 50 ms drop or a 15 m/s² landing goes back to IDLE.
                    if (fallMs >= 80L && totalG > 22f) {
                        state = MotionState.IMPACT_WAIT; impactStartMs = now
                    } else state = MotionState.IDLE
                }
            }
            MotionState.IMPACT_WAIT -> {
                val elapsed = now - impactStartMs
                // Shadows the outer excess with its absolute value.
                val excess  = kotlin.math.abs(totalG - SensorManager.GRAVITY_EARTH)
                when {
                    // Fires on the first quiet reading at or after 5 s. Readings between 2 and 5
                    // m/s² never reset the wait, and large spikes in the first 500 ms after impact
                    // are ignored.
                    elapsed in 5000L..Long.MAX_VALUE && excess < 2f -> {
                        // 5s stillness after impact
                        state = MotionState.IDLE
                        // The state goes back to IDLE before the launch, so the next reading
                        // cannot raise a second fall alert.
                        scope.launch { showAlertNotification(this@AlertDetectorService, DetectionType.FALL) }
                    }
                    elapsed > 500L && excess > 5f -> state = MotionState.IDLE  // user moved
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object {

        const val DEFAULT_VALUE = 0

        suspend fun showAlertNotification(service: AlertDetectorService, type: DetectionType) {
            // The SOS message is sent before the notification is built, and its suspension delays
            // the notification.
            sendSosMessage(service)
            val number = resolveLabel(service)
            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Using the type's ordinal as request code gives each detection type its own
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes the number in an existing one.
            val pi = PendingIntent.getActivity(
                service, type.ordinal, callIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val nm = service.getSystemService(NotificationManager::class.java) as NotificationManager
            // A separate high-importance, vibrating channel for alerts, created only once.
            if (nm.getNotificationChannel("zenn_sos_alert") == null) {
                nm.createNotificationChannel(
                    NotificationChannel("zenn_sos_alert", service.getString(R.string.alert_guard_channel), NotificationManager.IMPORTANCE_HIGH)
                        .apply { enableVibration(true) }
                )
            }
            val title = when (type) {
                DetectionType.FALL        -> service.getString(R.string.alert_notif_fall_title)
                DetectionType.IMMOBILITY  -> service.getString(R.string.alert_notif_immobility_title)
                DetectionType.GESTURE     -> service.getString(R.string.alert_notif_gesture_title)
            }
            // One notification id per detection type (9010 plus the ordinal), apart from 9001. A
            // repeat alert of the same type replaces the earlier one.
            val notifId = 9010 + type.ordinal
            val notif = NotificationCompat.Builder(service, "zenn_sos_alert")
                .setContentTitle(title)
                .setContentText(service.getString(R.string.alert_notif_tap_to_call, number))
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setFullScreenIntent(pi, true)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build()
            nm.notify(notifId, notif)
        }
    }
}
