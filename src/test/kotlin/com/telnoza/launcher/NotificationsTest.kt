/*
 * Tests the notifications panel of MainActivity against a Robolectric ZennNotificationService
 * holding two notifications. It covers listing and tapping them, blocking an app by long press,
 * and the promotion filter and per-app cap. Each test posts through the service shadow and calls
 * onListenerConnected before the activity starts, so the panel opens with both notifications
 * present. The purchased tier is a shared static, reset after each test so a paid tier does not
 * leak into the next.
 */
package com.telnoza.launcher

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import billing.PurchaseStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationData
import unnamed.NotificationTracker
import unnamed.SettingsLambda
import unnamed.visibleNotifications
import java.io.File

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for every test, so each test gets its own service built here.
     */
    private val service = Robolectric.buildService(ZennNotificationService::class.java).create().get()

    /**
     * The content intent starts an activity with action org.example.OPEN_<id>, so a tap can be
     * traced by that action. The id also serves as the PendingIntent request code, keeping the two
     * intents distinct.
     */
    private fun post(pkg: String, id: Int, title: String, text: String): String =
        shadowOf(service).addActiveNotification(pkg, id, Notification.Builder(app, "c").setContentTitle(title).setContentText(text)
            .setContentIntent(PendingIntent.getActivity(app, id, Intent("org.example.OPEN_$id"), PendingIntent.FLAG_IMMUTABLE)).build())

    @Before
    fun connect() {
        // Connecting comes after both posts, so both notifications are expected in the panel from
        // the start.
        TestApps.homeWithTiles()
        post("org.example.mail", 1, "Courrier", "Nouveau message")
        post("org.example.chat", 2, "Discussion", "Salut !")
        service.onListenerConnected()
    }

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    /**
     * Renders once before the click so the Notifications bar is laid out and has bounds to tap.
     */
    private fun openPanel(): androidx.compose.ui.ImageComposeScene {
        val scene = Robolectric.buildActivity(MainActivity::class.java).setup().get().scene!!
        Screens.render(scene)
        Screens.click(scene, "Notifications")
        return scene
    }

    @Test
    fun thePanelListsTheNotificationsAndATapOpensAndClearsOne() {
        val scene = openPanel()
        Screens.render(scene, File("target/screens/notifications.png"))
        assertTrue(Screens.texts(scene).containsAll(listOf("Courrier", "Nouveau message", "Discussion", "Salut !")))

        Screens.click(scene, "Courrier")
        // The tap fires the mail notification's content intent and cancels it, leaving only the
        // chat notification active.
        assertEquals("org.example.OPEN_1", shadowOf(app).nextStartedActivity.action)
        assertEquals(listOf("org.example.chat"), service.activeNotifications.map { it.packageName })
        // The panel follows onNotificationRemoved, so the callback is delivered here before
        // checking that Courrier is gone.
        service.onNotificationRemoved(service.activeNotifications[0].let { it })
        Screens.render(scene)
        assertFalse(Screens.texts(scene).contains("Courrier"))

        // After disconnection the panel shows its empty text. awaitTexts renders until it appears,
        // for up to 5 s.
        service.onListenerDisconnected()
        assertTrue(Screens.awaitTexts(scene) { "Aucune notification" in it }.contains("Aucune notification"))
    }

    @Test
    fun aLongPressBlocksTheAppAndUnblockingBringsItBack() {
        val scene = openPanel()
        val at = Screens.nodes(scene).first { Screens.textsOf(it).contains("Courrier") }.boundsInRoot.center
        // The press is held for 1000 ms of wall time while the main looper runs, which makes it a
        // long press. A plain tap opens the notification instead, as the first test shows.
        scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        Screens.pause(1000)
        scene.sendPointerEvent(PointerEventType.Release, at, buttons = PointerButtons(), button = PointerButton.Primary)
        // Once blocked, the app's notification leaves the list and its package name shows beside
        // the Débloquer button.
        val blocked = Screens.awaitTexts(scene) { "Débloquer" in it }
        assertFalse(blocked.contains("Courrier"))
        assertTrue(blocked.contains("org.example.mail"))

        Screens.click(scene, "Débloquer")
        assertTrue(Screens.awaitTexts(scene) { "Courrier" in it }.contains("Courrier"))
    }

    @Test
    fun thePromoFilterNeedsTheLiteTierAndThePerAppCapHolds() {
        // A notification whose text reads as a promotion, added to the tracker's active list
        // without being posted.
        val promo = NotificationData("k3", "org.example.shop", "Soldes", "-50 % ce week-end, vente flash", "", 3, null)
        val list = NotificationTracker.active.value + promo
        val upgradePrompt = mutableStateOf(false)
        // Switching setting 7 on while unpaid raises the upgrade prompt and leaves the filter off,
        // so the promo still shows.
        SettingsLambda(7, app, upgradePrompt, mutableStateOf(false)).invoke(true)
        assertTrue(upgradePrompt.value)
        assertTrue(visibleNotifications(app, list).contains(promo))

        // With tier 1 the same switch takes effect and the promo is filtered out.
        PurchaseStore.purchasedTier = 1
        SettingsLambda(7, app, upgradePrompt, mutableStateOf(false)).invoke(true)
        assertFalse(visibleNotifications(app, list).contains(promo))

        // With a cap of 1 per app, the second mail notification k4 is dropped. Courrier is kept as
        // the first from org.example.mail, Discussion stays, and the promo remains filtered.
        TestApps.prefs().edit().putInt("notif_max_per_app", 1).commit()
        val second = NotificationData("k4", "org.example.mail", "Encore", "", "", 4, null)
        assertEquals(listOf("Courrier", "Discussion"), visibleNotifications(app, list + second).map { it.title })
    }
}
