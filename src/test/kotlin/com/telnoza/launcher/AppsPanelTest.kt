/*
 * Tests the apps panel: its system and user sections, collapsing headers, launch counting, the
 * recent and pinned sections, the A–Z strip, the column setting, hidden apps, reloading when a
 * package is added, and the loader on its own. Each UI test builds MainActivity, opens the panel
 * and waits for a label, because the list loads in the background. Usage counts and last-use times
 * live in the zenn_usage preferences, and the column count lives in the launcher preferences. Both
 * are seeded before the activity starts, so the panel reads them when it opens.
 */
package com.telnoza.launcher

import android.content.pm.LauncherApps
import android.os.Looper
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
import unnamed.AppEntry
import unnamed.LauncherAppsLoader
import unnamed.getHiddenApps
import unnamed.savePathPins
import unnamed.setAppHidden
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppsPanelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun apps() {
        // Three apps, each placed by the loader in a section. The loader test below expects the
        // camera package in the system section and the other two among the user's apps.
        TestApps.launchable("org.example.radio", "Radio")
        TestApps.launchable("org.example.notes", "notes")
        TestApps.launchable("com.example.camera", "Caméra")
        TestApps.homeWithTiles()
    }

    /** The panel opened, once it lists this app (the apps load in the background). */
    private fun openPanel(shown: String = "Radio"): androidx.compose.ui.ImageComposeScene {
        // Each call builds a new activity, so a test that calls it twice sees only the state that
        // has been saved.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = activity.scene!!
        Screens.render(scene)
        Screens.click(scene, "Applications")
        Screens.waitFor(scene, shown)
        return scene
    }

    @Test
    fun listsTheAppsInTwoSectionsAndATapLaunchesCountsAndMakesItRecent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = activity.scene!!
        Screens.render(scene)
        Screens.click(scene, "Applications")
        // Waits until the background load has put Radio in the list, then keeps that snapshot of
        // the texts.
        val texts = Screens.awaitTexts(scene) { it.contains("Radio") }
        Screens.render(scene, File("target/screens/apps-panel.png"))
        // System apps first (camera-like), then the user's, each sorted by label.
        assertEquals(listOf("Système", "Caméra", "Applications", "notes", "Radio"),
            texts.drop(texts.indexOf("Système")).filter { it != "▾" }.take(5))
        // A section header closes and opens its section.
        Screens.click(scene, "Système")
        assertFalse(Screens.texts(scene).contains("Caméra"))
        Screens.click(scene, "Système")
        assertTrue(Screens.texts(scene).contains("Caméra"))

        Screens.click(scene, "Radio")
        // A tap launches the app's own package, and its count_ key goes from 0 to 1.
        assertEquals("org.example.radio", shadowOf(activity).nextStartedActivity.component?.packageName)
        assertEquals(1, app.getSharedPreferences("zenn_usage", 0).getInt("count_org.example.radio", 0))
        // Closing and opening the panel again shows it under the recent apps.
        Screens.click(scene, "Notifications")
        Screens.click(scene, "Applications")
        assertTrue(Screens.awaitTexts(scene) { it.contains("Recent") }.contains("Recent"))
    }

    @Test
    fun theRecentAndPinnedSectionsShowUnderTheirHeadersAndCollapse() {
        savePathPins(app, listOf("org.example.notes"))
        // A last-use time of 1 is enough to list the camera app under Recent without launching it.
        app.getSharedPreferences("zenn_usage", 0).edit().putLong("last_com.example.camera", 1L).commit()
        val scene = openPanel()
        val texts = Screens.texts(scene)
        assertEquals(listOf("Recent", "Caméra", "Pinned", "notes"), texts.drop(texts.indexOf("Recent")).filter { it != "▾" }.take(4))
        Screens.click(scene, "Pinned")
        // Collapsing Pinned leaves notes only once, in its user section row. Reopening Pinned
        // brings the count back to two.
        assertEquals(1, Screens.texts(scene).count { it == "notes" })
        Screens.click(scene, "Recent")
        assertEquals(1, Screens.texts(scene).count { it == "Caméra" })
        Screens.click(scene, "Pinned")
        assertEquals(2, Screens.texts(scene).count { it == "notes" })
    }

    @Test
    fun theAToZListHasALetterStripThatJumpsToALetter() {
        // Sixteen more apps, A to P, make the list long enough to scroll, so the jump to K can be
        // seen.
        for (c in 'A'..'P') TestApps.launchable("org.example.app$c", "$c app")
        TestApps.prefs().edit().putInt("app_list_columns", 1).commit()
        val scene = openPanel("A app")
        // Switches the sort to alphabetical, then turns on the letter strip.
        Screens.click(scene, "Alphabétique")
        Screens.click(scene, "Index A-Z")
        val texts = Screens.texts(scene)
        // One alphabetical list: system apps sort among the others.
        assertTrue(texts.indexOf("A app") < texts.indexOf("Caméra"))
        Screens.render(scene, File("target/screens/apps-alpha.png"))
        Screens.click(scene, "K")
        Screens.render(scene)
        val k = Screens.nodes(scene).first { Screens.textsOf(it).contains("K app") }
        // After tapping K, the K row sits within 200 dp of the top, which shows the list has
        // scrolled to it.
        assertTrue(k.boundsInRoot.top < app.resources.displayMetrics.density * 200)
    }

    @Test
    fun theColumnSettingAndHiddenAppsShapeTheList() {
        TestApps.prefs().edit().putInt("app_list_columns", 2).commit()
        setAppHidden(app, "org.example.notes", true)
        var scene = openPanel()
        assertFalse(Screens.texts(scene).contains("notes"))
        // With two columns and notes hidden, Caméra and Radio are each alone in their section.
        // Both therefore sit in the first column and share one center x.
        val xs = Screens.nodes(scene).filter { n -> Screens.textsOf(n).any { it in setOf("Caméra", "Radio") } }.map { it.boundsInRoot.center.x }
        assertEquals(1, xs.distinct().size)

        // Unhiding notes takes effect in a freshly built activity.
        setAppHidden(app, "org.example.notes", false)
        scene = openPanel()
        assertTrue(Screens.texts(scene).contains("notes"))
    }

    @Test
    fun aPackageChangeReloadsTheList() {
        val scene = openPanel()
        TestApps.launchable("org.example.maps2", "Zoo")
        // The shadow sends the package-added callback, and idling the main looper delivers it so
        // the panel reloads.
        shadowOf(app.getSystemService(LauncherApps::class.java)).notifyPackageAdded("org.example.maps2")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screens.awaitTexts(scene) { it.contains("Zoo") }.contains("Zoo"))
    }

    @Test
    fun theLoaderSplitsSortsAndTheHiddenSetReadsBack() {
        val launcherApps = app.getSystemService(LauncherApps::class.java)!!
        // Runs the loader directly and blocks until it finishes, then checks the two state flows
        // that it fills.
        kotlinx.coroutines.runBlocking { LauncherAppsLoader.loadLauncherApps(app, launcherApps) }
        assertEquals(listOf("Caméra"), LauncherAppsLoader.systemAppsState.value.map(AppEntry::label))
        assertEquals(listOf("notes", "Radio"), LauncherAppsLoader.userAppsState.value.map(AppEntry::label))

        // The hidden set starts empty. Hiding a.b and c.d and then unhiding a.b leaves only c.d.
        assertEquals(emptySet<String>(), getHiddenApps(app))
        setAppHidden(app, "a.b", true)
        setAppHidden(app, "c.d", true)
        setAppHidden(app, "a.b", false)
        assertEquals(setOf("c.d"), getHiddenApps(app))
    }
}
