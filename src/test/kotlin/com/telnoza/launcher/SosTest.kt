package com.telnoza.launcher

import android.app.NotificationManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import billing.PurchaseStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SosTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    @Test
    fun theTileTogglesSosOnlyWithTheTopTier() {
        val tile = Robolectric.buildService(ZennTileService::class.java).create().get()
        tile.onClick()
        assertFalse(isSosEnabled(app))
        PurchaseStore.purchasedTier = 3
        tile.onClick()
        assertTrue(isSosEnabled(app))
        tile.onClick()
        assertFalse(isSosEnabled(app))
    }

    @Test
    fun aFallThenStillnessRaisesTheAlert() {
        PurchaseStore.purchasedTier = 3
        TestApps.prefs().edit().putBoolean("sos_enabled", true).putString("sos_number", "0601020304").commit()
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(accelerometer)
        val service = Robolectric.buildService(AlertDetectorService::class.java).create().get()
        fun sense(g: Float, afterMs: Long) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(afterMs))
            service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, g)).build())
        }
        sense(1f, 0)        // free fall
        sense(30f, 100)     // impact after 100 ms
        sense(9.8f, 5100)   // still 5 s later
        val nm = app.getSystemService(NotificationManager::class.java)
        repeat(100) { if (shadowOf(nm).allNotifications.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val alert = shadowOf(nm).allNotifications.first { it.channelId == "zenn_sos_alert" }
        assertEquals("Touchez pour appeler le 0601020304", shadowOf(alert).contentText)
    }
}
