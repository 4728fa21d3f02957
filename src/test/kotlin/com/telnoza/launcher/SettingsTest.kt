/*
 * Tests the settings overlay end to end. Each test starts MainActivity, opens the settings with
 * the gear, scrolls to an option by its text and taps it. It then checks the stored preference and
 * what the home or a panel shows, often after a second start to prove the choice persists. Taps go
 * to node centres through raw pointer events, and background colours are sampled from rendered
 * bitmaps. The purchased tier is reset after each test, and the weather test points the tile at a
 * local server through a system property it clears in finally.
 */
package com.telnoza.launcher

import android.Manifest
import android.app.Notification
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import billing.PurchaseStore
import openmeteo.OpenMeteoServer
import org.jetbrains.skia.Bitmap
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
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The settings overlay that the desk's gear opens, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The assertions read back the keys the settings write here.
     */
    private val prefs = TestApps.prefs()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    /**
     * Found by content description. Its centre moves when the main hand is switched, so it is
     * looked up again before every tap.
     */
    private fun gear(scene: ImageComposeScene) =
        Screens.nodes(scene).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Réglages") }.boundsInRoot.center

    /**
     * Press and release with the primary button at one point, then a render so the result is
     * drawn.
     */
    private fun tap(scene: ImageComposeScene, at: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        scene.sendPointerEvent(PointerEventType.Release, at, buttons = PointerButtons(), button = PointerButton.Primary)
        Screens.render(scene)
    }

    /** The home started, its settings opened by the gear. */
    private fun settings(): ImageComposeScene {
        val scene = start().scene!!
        Screens.render(scene)
        tap(scene, gear(scene))
        return scene
    }

    /** Scrolls the settings to the nth node showing text, and taps it. */
    private fun choose(scene: ImageComposeScene, text: String, nth: Int = 0) = tap(scene, Screens.scrollTo(scene, text, nth).boundsInRoot.center)

    private fun type(scene: ImageComposeScene, text: String) {
        // Replaces the whole text of the first editable node, then renders.
        Screens.nodes(scene).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        Screens.render(scene)
    }

    /** The home's background, beside the gear, below the settings. */
    private fun background(scene: ImageComposeScene) = Bitmap.makeFromImage(Screens.render(scene)).getColor(200, gear(scene).y.toInt())

    @Test
    fun theChoicesRecolourMoveTheGearSetTheTilesAndTheClockAndSurviveARestart() {
        TestApps.install("org.example.notes", "Notes")
        TestApps.homeWithTiles("org.example.notes")
        val scene = start().scene!!
        // Colour before any choice, with the default theme.
        val light = background(scene)
        tap(scene, gear(scene))
        choose(scene, "Sombre")
        val dark = background(scene)
        choose(scene, "Azur")
        // Expected ARGB values converted to signed Int, as getColor returns them, for the default,
        // Sombre and Azur in that order.
        assertEquals(listOf(0xFFEAE4D8, 0xFF0A0B0C, 0xFF0D1119).map { it.toInt() }, listOf(light, dark, background(scene)))
        Screens.render(scene, File("target/screens/settings.png"))
        choose(scene, "Main gauche")
        // Six tiles with one of them the notes app should leave five + slots, as checked below.
        choose(scene, "6")
        // Tapping the 24 h switch here turns the clock to 12-hour form, matched with h:mm a in
        // English.
        choose(scene, "Format 24 h")
        val twelveHours = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
        assertTrue(Screens.texts(scene).contains(LocalDateTime.now().format(twelveHours)))
        choose(scene, "✕")
        assertFalse(Screens.texts(scene).contains("Réglages"))

        // The same checks run on the open scene and on a fresh start, which must read everything
        // back from preferences.
        for (desk in listOf(scene, start().scene!!)) {
            Screens.render(desk)
            // Main gauche puts the gear on the left, within 100 px.
            assertTrue(gear(desk).x < 100)
            assertEquals(5, Screens.texts(desk).count { it == "+" })
            assertTrue(Screens.texts(desk).contains(LocalDateTime.now().format(twelveHours)))
            // The Azur background must hold after the restart.
            assertEquals(0xFF0D1119.toInt(), background(desk))
        }
        // The gear opens the settings and closes them again.
        tap(scene, gear(scene))
        assertTrue(Screens.texts(scene).contains("Réglages"))
        tap(scene, gear(scene))
        assertFalse(Screens.texts(scene).contains("Réglages"))
    }

    @Test
    fun alwaysPortraitHoldsTheActivityInPortraitAtOnceAndAtTheNextStart() {
        TestApps.homeWithTiles()
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene)
        tap(scene, gear(scene))
        // The choice applies to the running activity at once and is stored for the next start. A
        // second tap sets it back to unspecified.
        choose(scene, "Toujours en portrait")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start().requestedOrientation)
        choose(scene, "Toujours en portrait")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun monochromeIconsDrawTheDeskIconsInGreyAndInColourAgainWhenOff() {
        // Tier 2 is purchased and a tier-2 onboarding stored, so the start goes to the home and
        // not the wizard.
        PurchaseStore.purchasedTier = 2
        TestApps.install("org.example.paint", "Paint")
        // A plain red icon makes its pixels easy to find and compare.
        shadowOf(app.packageManager).setApplicationIcon("org.example.paint", ColorDrawable(Color.RED))
        TestApps.homeWithTiles("org.example.paint")
        prefs.edit().putInt("onboarding_tier", 2).commit()
        val scene = start().scene!!
        // The icon's pixels: those above the tile's label, red while in colour.
        fun column(): List<Int> {
            val bitmap = Bitmap.makeFromImage(Screens.render(scene))
            val label = Screens.nodes(scene).first { Screens.textsOf(it) == listOf("Paint") }.boundsInRoot
            // The 200 pixels straight above the label's top, at its centre x.
            return (label.top.toInt() - 200 until label.top.toInt()).map { bitmap.getColor(label.center.x.toInt(), it) }
        }
        // Indexes of the pure red pixels. Later checks read only these rows.
        val icon = column().withIndex().filter { it.value == Color.RED }.map { it.index }
        assertTrue(icon.isNotEmpty())
        fun monochrome(on: Boolean): List<Int> {
            // Opens the settings, toggles the option, then closes them so the desk is drawn again.
            tap(scene, gear(scene))
            choose(scene, "Icônes monochromes")
            assertEquals(on, prefs.getBoolean("tile_mono_icons", false))
            tap(scene, gear(scene))
            return column().slice(icon)
        }
        // Grey means red, green and blue are equal.
        assertTrue(monochrome(true).all { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) })
        assertTrue(monochrome(false).all { it == Color.RED })
    }

    @Test
    fun alphabeticalWithTheIndexAndFourColumnsShowInTheAppsPanel() {
        for (name in listOf("Alpha", "Bravo", "Charlie", "Delta", "Echo")) TestApps.launchable("org.example.${name.lowercase()}", name)
        TestApps.homeWithTiles()
        // Three columns are stored first, so choosing 4 is a change.
        prefs.edit().putInt("app_list_columns", 3).commit()
        val scene = settings()
        choose(scene, "Alphabétique")
        choose(scene, "Index A-Z")
        // The tile count's 4 comes first, then the columns' 3, 4 and 5.
        choose(scene, "4", 1)
        tap(scene, gear(scene))
        Screens.click(scene, "Applications")
        val texts = Screens.awaitTexts(scene) { "Echo" in it }
        val rows = listOf("Alpha", "Bravo", "Charlie", "Delta", "Echo").map { name ->
            Screens.nodes(scene).first { Screens.textsOf(it) == listOf(name) }.boundsInRoot.top
        }
        // With four columns, Alpha to Delta share one row top and Echo wraps below.
        assertEquals(1, rows.take(4).toSet().size)
        assertTrue(rows[4] > rows[0])
        // The letters of the A-Z index.
        assertTrue(texts.containsAll(listOf("A", "B", "C", "D", "E")))
    }

    @Test
    fun theWeatherCityTypedIsStoredAndTheTileFollowsAnEmptyOneFallsBackToThePosition() {
        val server = OpenMeteoServer()
        System.setProperty("open-meteo.url", server.url)
        try {
            TestApps.homeWithTiles()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // The position used when no city is stored. The server gives 11° for it and 21° for
            // Lyon, as the waits show.
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
                LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 48.39; longitude = -4.49 }
            )
            val scene = settings()
            Screens.waitFor(scene, "11°")
            choose(scene, "Ville : position du téléphone")
            // The trailing space is trimmed and Lyon is stored.
            type(scene, "Lyon ")
            choose(scene, "Enregistrer")
            assertEquals("Lyon", prefs.getString("weather_city", null))
            Screens.waitFor(scene, "21°")
            choose(scene, "Ville : Lyon")
            // An empty city sends the tile back to the position.
            type(scene, "")
            choose(scene, "Enregistrer")
            Screens.waitFor(scene, "11°")
        } finally {
            server.stop()
            System.clearProperty("open-meteo.url")
        }
    }

    @Test
    fun theCapPerAppAppliesInThePanelAndThePromoFilterAsksForTheLiteTier() {
        TestApps.homeWithTiles()
        val service = Robolectric.buildService(ZennNotificationService::class.java).create().get()
        // Two notifications from the mail app and one promotional one from the shop.
        for ((id, pkg, title) in listOf(Triple(1, "org.example.mail", "Courrier"), Triple(2, "org.example.mail", "Encore"), Triple(3, "org.example.shop", "Soldes"))) {
            // Only id 3 gets the promotional text; takeIf gives null for the others.
            shadowOf(service).addActiveNotification(pkg, id, Notification.Builder(app, "c").setContentTitle(title).setContentText("-50 % ce week-end, vente flash".takeIf { id == 3 }).build())
        }
        service.onListenerConnected()
        val scene = settings()
        // The first 1 in the settings sets the per-app cap.
        choose(scene, "1")
        choose(scene, "Filtrer les promotions · Lite")
        // Unpaid, the Lite option opens the upgrade prompt instead of switching on.
        assertTrue(Screens.texts(scene).contains("Passer à l'offre supérieure"))
        // ‹ leaves the prompt, and the filter must still be off.
        Screens.click(scene, "‹")
        assertFalse(prefs.getBoolean("notif_filter_promo", false))

        PurchaseStore.purchasedTier = 1
        choose(scene, "Filtrer les promotions · Lite")
        tap(scene, gear(scene))
        Screens.click(scene, "Notifications")
        val texts = Screens.texts(scene)
        assertTrue(texts.contains("Courrier"))
        // Encore is cut by the cap of one per app, and Soldes by the promo filter.
        assertFalse(texts.contains("Encore") || texts.contains("Soldes"))
    }

    @Test
    fun aHiddenAppIsUnhiddenAndAPickedAppIsPinnedThenTakenOut() {
        TestApps.launchable("org.example.notes", "Notes")
        TestApps.launchable("org.example.radio", "Radio")
        TestApps.homeWithTiles()
        prefs.edit().putString("hidden_apps", "org.example.notes").commit()
        val scene = settings()
        Screens.waitFor(scene, "Notes")
        // Tapping a hidden app unhides it. With none left hidden, the list shows Aucune.
        choose(scene, "Notes")
        assertTrue(Screens.texts(scene).contains("Aucune"))

        choose(scene, "Ajouter")
        Screens.click(scene, "Radio")
        // One pin stores just that package name.
        assertEquals("org.example.radio", prefs.getString("path_pins", null))
        // A first tap marks the pinned apps, a second takes this one out.
        choose(scene, "Radio")
        assertTrue(Screens.texts(scene).contains("Terminé"))
        choose(scene, "Radio")
        // Taking the only pin out leaves an empty string, not a missing key.
        assertEquals("", prefs.getString("path_pins", null))

        tap(scene, gear(scene))
        Screens.click(scene, "Applications")
        // Unhidden, Notes is listed in the apps panel again.
        Screens.waitFor(scene, "Notes")
    }

    @Test
    fun theLanguageIsStoredAndRecreatesTheActivityAndTheOnboardingResetBringsTheWizardBack() {
        TestApps.homeWithTiles()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val scene = controller.get().scene!!
        Screens.render(scene)
        tap(scene, gear(scene))
        // Kept to check that the language change destroys this instance.
        val old = controller.get()
        choose(scene, "Français")
        assertEquals("fr", prefs.getString("app_language", null))
        // Choosing a language also marks the wizard's language step done.
        assertTrue(prefs.getBoolean("onboarding_lang_step_done", false))
        // The activity is recreated.
        assertTrue(old.isDestroyed)

        // controller.get() now returns the recreated activity, which runs in French.
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        val again = controller.get().scene!!
        Screens.render(again)
        tap(again, gear(again))
        choose(again, "Revoir l'assistant de démarrage")
        // The reset closes the settings, and the next start shows the wizard's Commencer.
        assertFalse(Screens.texts(again).contains("Réglages"))
        assertTrue(start().scene!!.let { Screens.render(it); Screens.texts(it) }.contains("Commencer"))
    }
}
