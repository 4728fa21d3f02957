/*
 * Exercises the SOS features under Robolectric: the quick-settings tile switching SOS on and off
 * and starting or stopping AlertDetectorService, accelerometer events that raise fall and gesture
 * alerts, the three-finger hold on the home desk that shows a countdown and then texts and calls
 * the SOS number, and the consent screen. sosOn seeds the tier, preferences and permissions, and
 * must run before home, which copies the tier into the onboarding preference and renders
 * MainActivity's scene. fingers and pointers drive multi-touch input, and calls and awaitAlerts
 * read what the app started or posted. PurchaseStore.purchasedTier lives on a shared object, so
 * @After puts it back to 0.
 */
package com.telnoza.launcher

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.telephony.SmsManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScenePointer
import billing.PurchaseStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import unnamed.isSosEnabled
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class SosTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(NotificationManager::class.java)!!
    /**
     * A getter, so every read wraps whatever SmsManager the application returns at that moment in
     * a fresh shadow.
     */
    private val sms get() = shadowOf(app.getSystemService(SmsManager::class.java))
    /**
     * Resolved from resources so the assertions match the exact text the overlay shows.
     */
    private val countdown = app.getString(R.string.sos_countdown)

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    /**
     * Defaults to tier 3; the unpaid test passes 0 to keep the same SOS settings with no purchase.
     * commit() writes synchronously, so the service or activity built next reads these values.
     */
    private fun sosOn(tier: Int = 3) {
        PurchaseStore.purchasedTier = tier
        TestApps.prefs().edit().putBoolean("sos_enabled", true).putString("sos_number", "0601020304")
            .putBoolean("sos_call_emergency", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE)
    }

    private fun home(): ImageComposeScene {
        TestApps.homeWithTiles()
        // Must come after homeWithTiles, which writes 0 here, and after sosOn, whose tier it
        // copies: sosOn() then home() stores 3.
        TestApps.prefs().edit().putInt("onboarding_tier", PurchaseStore.purchasedTier).commit()
        // setup() runs the activity to resumed, where setContent fills scene; one render lays the
        // composition out before any input is sent.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().scene!!.also { Screens.render(it) }
    }

    /** The SOS consent, opened from its row in the settings that the desk's gear opens. */
    private fun consent(row: String = "Consentement SOS"): ImageComposeScene = home().also {
        Screens.clickDescribed(it, "Réglages")
        Screens.scrollTo(it, row)
        Screens.click(it, row)
    }

    private fun pointers(count: Int, down: Boolean) =
        (0 until count).map { ComposeScenePointer(PointerId(it.toLong()), Offset(60f + 120f * it, 450f), down, PointerType.Touch) }

    /** Presses (or lifts) [count] fingers together on the home desk. */
    private fun fingers(scene: ImageComposeScene, count: Int, down: Boolean) {
        // Every finger goes in a single event, so the desk sees them pressed or lifted at the same
        // moment.
        scene.sendPointerEvent(if (down) PointerEventType.Press else PointerEventType.Release, pointers(count, down))
        Screens.render(scene)
    }

    /**
     * generateSequence stops at the first null, so this drains the queue of started activities;
     * only ACTION_CALL intents are kept, as data strings such as "tel:0601020304".
     */
    private fun calls() = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.action == Intent.ACTION_CALL }.map { it.dataString }.toList()

    private fun accelerometer(): Sensor =
        ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it) }

    private fun awaitAlerts(): List<android.app.Notification> {
        // Polls up to 100 times with 50 ms pauses, about 5 s, and may still return an empty list,
        // in which case single() fails.
        repeat(100) { if (shadowOf(nm).allNotifications.none { it.channelId == "zenn_sos_alert" }) Screens.pause(50) }
        return shadowOf(nm).allNotifications.filter { it.channelId == "zenn_sos_alert" }
    }

    @Test
    fun unpaidTheTileAndTheFingersDoNothing() {
        sosOn(tier = 0)
        Robolectric.buildService(ZennTileService::class.java).create().get().onClick()
        // SOS stays enabled: the unpaid click neither turned it off nor started a service.
        assertTrue(isSosEnabled(app))
        assertNull(shadowOf(app).nextStartedService)
        val scene = home()
        fingers(scene, 3, true)
        assertFalse(countdown in Screens.texts(scene))
    }

    @Test
    fun onAPhoneTheTileStartsTheDetectorWhichRaisesAFallAlertWithFallDetectionOnUntilSosIsOff() {
        sosOn()
        // SOS starts off so the tile's first click turns it on; immobility alerts are on but fall
        // detection is not set yet.
        TestApps.prefs().edit().putBoolean("sos_enabled", false).putBoolean("immobility_alert_enabled", true).commit()
        val sensor = accelerometer()
        val tile = Robolectric.buildService(ZennTileService::class.java).create().get()
        tile.onClick()
        assertTrue(isSosEnabled(app))
        val started = shadowOf(app).nextStartedService
        assertEquals(ComponentName(app, AlertDetectorService::class.java), started.component)
        val service = Robolectric.buildService(AlertDetectorService::class.java, started).create().get()
        // The clock moves before each event, so the readings land at t, t + 100 and t + 5200 ms;
        // onSensorChanged is called on the service directly, not through the SensorManager.
        fun fall() = listOf(1f to 0L, 30f to 100L, 9.8f to 5100L).forEach { (g, afterMs) ->
            ShadowSystemClock.advanceBy(Duration.ofMillis(afterMs))
            service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, g)).build())
        }
        fall() // free fall, impact 100 ms later, still 5 s later: with fall detection off, no alert
        // Runs any work posted to the main looper before checking that no alert was posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(nm).allNotifications.none { it.channelId == "zenn_sos_alert" })
        TestApps.prefs().edit().putBoolean("fall_detect_enabled", true).commit()
        fall()
        assertEquals("Touchez pour appeler le 0601020304", shadowOf(awaitAlerts().single()).contentText)
        // Cleared so that the check after SOS is off sees only new alerts.
        nm.cancelAll()
        tile.onClick()
        assertFalse(isSosEnabled(app))
        // The second click turns SOS off and stops the very service the first click started.
        assertEquals(started.component, shadowOf(app).nextStoppedService.component)
        fall()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(nm).allNotifications.none { it.channelId == "zenn_sos_alert" })
    }

    @Test
    fun aShakeRaisesTheGestureAlert() {
        sosOn()
        val sensor = accelerometer()
        // The service is not kept: the event below reaches it only if it registered as a sensor
        // listener during onCreate.
        Robolectric.buildService(AlertDetectorService::class.java).create()
        shadowOf(app.getSystemService(SensorManager::class.java))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(30f, 0f, 30f)).build())
        assertEquals("Geste d'alerte détecté", shadowOf(awaitAlerts().single()).contentTitle)
        // The gesture alert also texts the SOS number.
        assertEquals("0601020304", sms.lastSentTextMessageParams.destinationAddress)
    }

    @Test
    fun holdingThreeFingersShowsTheOverlayThenTextsAndCallsTheSosNumber() {
        sosOn()
        val scene = home()
        fingers(scene, 3, true)
        Screens.render(scene, File("target/screens/sos-countdown.png"))
        assertTrue(countdown in Screens.texts(scene))
        // Sending happens after the countdown, so this polls up to about 5 s.
        repeat(100) { if (sms.lastSentTextMessageParams == null) Screens.pause(50) }
        assertEquals("0601020304", sms.lastSentTextMessageParams.destinationAddress)
        // Exactly one call was started, to the SOS number.
        assertEquals(listOf("tel:0601020304"), calls())
        // awaitTexts waits until the predicate holds, here until the overlay is gone.
        assertFalse(countdown in Screens.awaitTexts(scene) { countdown !in it })
    }

    @Test
    fun fewerFingersDoNothingAndEitherCancelSendsNothing() {
        sosOn()
        val scene = home()
        // Two fingers are below the three that the countdown needs.
        fingers(scene, 2, true)
        assertFalse(countdown in Screens.texts(scene))
        fingers(scene, 2, false)
        // Lifting the fingers cancels.
        fingers(scene, 3, true)
        assertTrue(countdown in Screens.texts(scene))
        fingers(scene, 3, false)
        assertFalse(countdown in Screens.awaitTexts(scene) { countdown !in it })
        // So does the overlay's cancel, tapped by a fourth finger.
        fingers(scene, 3, true)
        val cancel = Screens.nodes(scene).first { "Annuler" in Screens.textsOf(it) }.boundsInRoot.center
        val held = pointers(3, true)
        // The three held fingers stay down while a fourth taps the cancel button's centre, so
        // lifting is not what ends the countdown here.
        scene.sendPointerEvent(PointerEventType.Press, held + ComposeScenePointer(PointerId(3), cancel, true, PointerType.Touch))
        scene.sendPointerEvent(PointerEventType.Release, held + ComposeScenePointer(PointerId(3), cancel, false, PointerType.Touch))
        assertFalse(countdown in Screens.awaitTexts(scene) { countdown !in it })
        // Waits 4 s with the fingers still held, then lifts them, to show that a cancelled
        // countdown neither restarts nor sends.
        Screens.pause(4000)
        fingers(scene, 3, false)
        assertNull(sms.lastSentTextMessageParams)
        assertEquals(emptyList<String>(), calls())
    }

    @Test
    fun theConsentNeedsEveryBoxThenRecordsTheDateAndBothFiles() {
        // The number is saved first because the Downloads copy records it next to the date.
        TestApps.prefs().edit().putString("sos_number", "0601020304").commit()
        val bin = ByteArrayOutputStream()
        // The copy written to Downloads is expected at row 1; its bytes land in bin.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), bin)
        val scene = consent()
        Screens.click(scene, app.getString(R.string.sos_consent_check1))
        Screens.click(scene, app.getString(R.string.sos_consent_check2))
        Screens.render(scene, File("target/screens/sos-consent.png"))
        // With only two of the three boxes ticked, accepting records nothing.
        Screens.click(scene, "J'accepte")
        assertFalse(TestApps.prefs().getBoolean("sos_consent_accepted", false))
        Screens.click(scene, app.getString(R.string.sos_consent_check3))
        Screens.click(scene, "J'accepte")
        assertTrue(TestApps.prefs().getBoolean("sos_consent_accepted", false))
        val date = TestApps.prefs().getString("sos_consent_date", null)!!
        // The JSON in the app's external files folder begins with the same date string saved in
        // preferences.
        assertTrue(File(app.getExternalFilesDir(null), "zenn_sos_consent.json").readText()
            .startsWith("{\"date\":\"$date\",\"appVersion\":"))
        assertEquals("$date|0601020304", bin.toString())
        // Reopened, the row's label ends in ✓ and a line reads "Accepté le …", ending with the
        // stored date's first four characters.
        assertTrue(Screens.texts(consent("Consentement SOS ✓")).any { it.startsWith("Accepté le ") && it.endsWith(date.take(4)) })
    }
}
