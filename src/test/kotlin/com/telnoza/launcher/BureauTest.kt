/*
 * Tests the home desk: the clock and tiles, tap launches with a vibration, the double-tap action
 * on a label, large text, reordering tiles by drag, the tile count and 12-hour settings, the clock
 * style, the calendar, landscape, and the premium tablet layout. Settings and tiles are written to
 * preferences before start() builds the activity, because the desk reads them when it composes.
 * Taps are raw pointer press and release events, so gesture timing matters. nextStarted skips the
 * permission requests that the weather tile makes. The @After step resets the purchase tier
 * changed by the tablet test.
 */
package com.telnoza.launcher

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Vibrator
import android.provider.CalendarContract
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.annotation.Config
import unnamed.StateUpdateAction
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class BureauTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds, starts and resumes a new MainActivity. A second call shows only the state that has
     * been persisted.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Finds the center of the first node showing this text.
     */
    private fun center(scene: androidx.compose.ui.ImageComposeScene, text: String): Offset =
        Screens.nodes(scene).first { n -> Screens.textsOf(n).contains(text) }.boundsInRoot.center

    /**
     * A press and a release at the same point with no pause between them, which the desk reads as
     * a tap.
     */
    private fun tap(scene: androidx.compose.ui.ImageComposeScene, at: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        scene.sendPointerEvent(PointerEventType.Release, at, buttons = PointerButtons(), button = PointerButton.Primary)
    }

    /** The next activity started, past the weather tile's request for the location permission. */
    private fun nextStarted(activity: MainActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    @Test
    fun showsTheClockAndTilesAndATapBuzzesLaunchesAndCountsTheApp() {
        TestApps.install("org.example.notes", "Notes")
        TestApps.install("org.example.radio", "Radio")
        TestApps.homeWithTiles("org.example.notes", "org.example.radio")
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene, File("target/screens/bureau.png"))
        val texts = Screens.texts(scene)
        assertTrue(texts.toString(), texts.containsAll(listOf("Notes", "Radio", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")))))

        // The label takes only double taps: the tap goes to the icon above it.
        tap(scene, center(scene, "Radio") - Offset(0f, 40 * app.resources.displayMetrics.density))
        // A tap is told from a double tap once the double-tap timeout has passed.
        val started = (1..100).asSequence().map { Screens.pause(50); nextStarted(activity) }.filterNotNull().first()
        assertEquals("org.example.radio", started.component?.packageName)
        assertEquals(1, app.getSharedPreferences("zenn_usage", 0).getInt("count_org.example.radio", 0))
        // The tap's buzz lasted 18 ms on the vibrator shadow.
        assertEquals(18L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun aDoubleTapOnATileLabelRunsItsActionAndLaunchesNothing() {
        TestApps.install("org.example.radio", "Radio")
        TestApps.homeWithTiles("org.example.radio")
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene)
        val label = center(scene, "Radio")
        // Two taps 100 ms apart on the label count as a double tap.
        tap(scene, label)
        Screens.pause(100)
        tap(scene, label)
        Screens.render(scene)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // Waits past the point where a single tap would have launched, then checks that nothing
        // was started.
        Screens.pause(500)
        assertEquals(null, nextStarted(activity))
    }

    @Test
    fun theLargeTextSettingShowsTheLargeTilesAndTheirTapBuzzesOnlyWithTileVibration() {
        TestApps.install("org.example.radio", "Radio")
        TestApps.homeWithTiles("org.example.radio")
        // Large text on with tile vibration off, committed before the activity reads them.
        TestApps.prefs().edit().putBoolean("global_large_font", true).putBoolean("tile_vibration", false).commit()
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene, File("target/screens/bureau-large.png"))
        // EnGrandAppTileContent: the icon chip beside a label of 26 sp or more.
        assertTrue(Screens.nodes(scene).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Radio") })
        // At the default font scale, a 26 sp label is 26 dp high, so the label node must be taller
        // than 26 times the density in pixels.
        assertTrue(Screens.nodes(scene).first { Screens.textsOf(it) == listOf("Radio") }.boundsInRoot.height > 26 * app.resources.displayMetrics.density)
        Screens.click(scene, "Radio")
        assertEquals("org.example.radio", nextStarted(activity)!!.component?.packageName)
        // With tile vibration off, the launch does not buzz.
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
    }

    @Test
    fun aLongPressDragMovesATileAndTheOrderIsKept() {
        TestApps.install("org.example.notes", "Notes")
        TestApps.install("org.example.radio", "Radio")
        TestApps.homeWithTiles("org.example.notes", "org.example.radio")
        val scene = start().scene!!
        Screens.render(scene)
        val from = center(scene, "Notes")
        val to = center(scene, "Radio")
        // Held for 1 s to pass the long-press timeout, then moved in five steps onto Radio and
        // released there.
        scene.sendPointerEvent(PointerEventType.Press, from, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        Screens.pause(1000)
        for (i in 1..5) {
            scene.sendPointerEvent(PointerEventType.Move, from + (to - from) * (i / 5f), buttons = PointerButtons(isPrimaryPressed = true))
        }
        scene.sendPointerEvent(PointerEventType.Release, to, buttons = PointerButtons(), button = PointerButton.Primary)
        Screens.render(scene)
        // The stored tiles string now lists radio before notes.
        assertTrue(TestApps.prefs().getString("tiles", "")!!.indexOf("radio") < TestApps.prefs().getString("tiles", "")!!.indexOf("notes"))

        // A new activity reads the saved order back.
        val again = start().scene!!
        Screens.render(again)
        val texts = Screens.texts(again)
        assertTrue(texts.toString(), texts.indexOf("Radio") < texts.indexOf("Notes"))
    }

    @Test
    fun theTileCountAndThe24HourSettingShapeTheDesk() {
        TestApps.homeWithTiles()
        // Six empty tiles each show a +, and turning off 24-hour time adds AM or PM to the clock.
        TestApps.prefs().edit().putInt("tile_count", 6).putBoolean("hour_24", false).commit()
        val scene = start().scene!!
        Screens.render(scene)
        val texts = Screens.texts(scene)
        assertEquals(6, texts.count { it == "+" })
        assertTrue(texts.toString(), texts.any { it.endsWith("AM") || it.endsWith("PM") })
    }

    @Test
    fun theClockStyleSettingChangesTheClock() {
        TestApps.homeWithTiles()
        // Stores the flip clock style before the activity starts.
        StateUpdateAction(app, "flip", { Unit }, mutableStateOf<Any?>(""), mutableStateOf<Any?>(false)).invoke()
        val scene = start().scene!!
        Screens.render(scene, File("target/screens/bureau-flip.png"))
        // The flip clock: each character of the time on its own card.
        val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
        val texts = Screens.texts(scene)
        assertFalse(texts.contains(time))
        assertTrue(texts.toString(), texts.containsAll(time.map { it.toString() }))
    }

    @Test
    fun aDayOfTheCalendarOpensTheCalendarAppAtThatDate() {
        // The calendar app handles VIEW on content URIs of the calendar authority, so the day's
        // intent resolves to it.
        TestApps.install("org.example.calendar", "Agenda", IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content"); addDataAuthority(CalendarContract.AUTHORITY, null)
        })
        TestApps.homeWithTiles()
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene)
        // A tap on the clock opens the calendar.
        Screens.click(scene, LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")))
        Screens.render(scene, File("target/screens/bureau-calendar.png"))
        // Day 15 exists in every month, so the test can tap it whatever the current date is.
        Screens.click(scene, "15")
        val intent = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.data.toString(), intent.data.toString().startsWith("content://com.android.calendar/time/"))
    }

    @Test
    @Config(qualifiers = "+land")
    fun aPhoneInLandscapePutsTheClockInTheSideColumn() {
        TestApps.homeWithTiles()
        val scene = start().scene!!
        Screens.render(scene, File("target/screens/bureau-land.png"))
        val density = app.resources.displayMetrics.density
        // In landscape the clock sits in a side column, so its center is less than 180 dp from the
        // left.
        assertTrue(center(scene, LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))).x < 180 * density)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun anUnlockedTabletShowsTheCalendarBesideTheTiles() {
        TestApps.homeWithTiles()
        // Unpaid, even a wide tablet shows no calendar beside the tiles.
        assertFalse(Screens.texts(start().scene!!.also { Screens.render(it) }).contains("15"))
        // After buying premium and finishing onboarding at that tier, a new activity shows the
        // calendar.
        PurchaseStore.purchasedTier = 2
        TestApps.prefs().edit().putInt("onboarding_tier", 2).commit()
        val scene = start().scene!!
        Screens.render(scene, File("target/screens/bureau-tablet.png"))
        assertTrue(Screens.texts(scene).contains("15"))
    }
}
