/*
 * Tests the search mode of MainActivity, reached from the launcher icon's shortcuts and from the
 * floating button, with two launchable apps whose labels differ in case. Search counts as open
 * while some node accepts SetText, and typing goes through that action instead of key events. The
 * first test reads the shortcuts declared in the manifest metadata. It then checks that their
 * intents open search or the notifications panel, at launch and through a new intent to the
 * running activity.
 */
package com.telnoza.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These must equal the actions in the activity's shortcuts XML, as the first assertion checks.
     */
    private val search = "com.telnoza.launcher.ACTION_SHORTCUT_SEARCH"
    private val notifs = "com.telnoza.launcher.ACTION_SHORTCUT_NOTIFS"

    @Before
    fun apps() {
        TestApps.launchable("org.example.radio", "Radio")
        TestApps.launchable("org.example.notes", "notes")
        TestApps.homeWithTiles()
    }

    private fun searching(scene: ImageComposeScene) = Screens.nodes(scene).any { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(scene: ImageComposeScene, text: String) {
        // The first editable node gets its whole text replaced, then a render shows the filtered
        // list.
        Screens.nodes(scene).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.render(scene)
    }

    /** The launcher icon's shortcuts, read from the activity's android.app.shortcuts: label to action. */
    private fun shortcuts(): List<Pair<String, String>> {
        val info = app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), PackageManager.GET_META_DATA)
        val xml = info.loadXmlMetaData(app.packageManager, "android.app.shortcuts")!!
        val ns = "http://schemas.android.com/apk/res/android"
        val out = ArrayList<Pair<String, String>>()
        // The label of the last shortcut tag seen, paired with each intent nested in it.
        var label = ""
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            // The short label is a string resource id, resolved in the app's current locale.
            if (xml.name == "shortcut") label = app.getString(xml.getAttributeResourceValue(ns, "shortcutShortLabel", 0))
            if (xml.name == "intent") out += label to xml.getAttributeValue(ns, "action")
        }
        return out
    }

    @Test
    fun theLauncherShortcutsOpenSearchOrTheNotifications() {
        assertEquals(listOf("Rechercher" to search, "Notifications" to notifs), shortcuts())
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(search)).setup()
        val scene = controller.get().scene!!
        Screens.render(scene, File("target/screens/search.png"))
        assertTrue(searching(scene))
        // A launch with the search action opens search and leaves actionState empty.
        assertNull(controller.get().actionState.value)

        // From the apps panel, the search shortcut closes the panel.
        Screens.click(scene, "Applications")
        // Par groupe marks the apps panel as open.
        assertTrue(Screens.texts(scene).contains("Par groupe"))
        // Delivers the action to the running activity instead of starting a new one.
        controller.newIntent(Intent(search))
        Screens.render(scene)
        assertFalse(Screens.texts(scene).contains("Par groupe"))
        assertTrue(searching(scene))

        // Another action changes nothing.
        val before = Screens.texts(scene)
        controller.newIntent(Intent(Intent.ACTION_VIEW))
        Screens.render(scene)
        assertEquals(before, Screens.texts(scene))

        controller.newIntent(Intent(notifs))
        Screens.render(scene)
        // The notifications bar's arrow points up while its panel is open.
        assertEquals("▲", Screens.textsOf(Screens.nodes(scene).first { Screens.textsOf(it).firstOrNull() == "Notifications" }).last())
        // Search was closed: closing the notifications shows the desk.
        Screens.click(scene, "Notifications")
        assertFalse(searching(scene))
    }

    @Test
    fun theFabOpensSearchWhereTypingFiltersTheAppsAndATapLaunchesOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = activity.scene!!
        Screens.render(scene)
        // The floating button is taken as the one clickable node with neither text nor content
        // description. single fails if another such node appears.
        val fab = Screens.nodes(scene).single {
            it.config.getOrNull(SemanticsActions.OnClick) != null && Screens.textsOf(it).isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        fab.config[SemanticsActions.OnClick].action!!.invoke()
        // Rendering repeats until both labels show, since the list may fill after later frames.
        Screens.awaitTexts(scene) { it.containsAll(listOf("Radio", "notes")) }
        assertTrue(searching(scene))

        // AD matches Radio at index 1, ignoring case, and matches nothing in notes.
        type(scene, "AD")
        Screens.render(scene, File("target/screens/search-typed.png"))
        assertTrue(Screens.texts(scene).contains("Radio"))
        assertFalse(Screens.texts(scene).contains("notes"))
        // The match is in bold.
        val label = Screens.nodes(scene).flatMap { it.config.getOrNull(SemanticsProperties.Text) ?: emptyList() }.first { it.text == "Radio" }
        // One bold span from 1 to 3, end exclusive, covering the a and d of Radio.
        assertEquals(listOf(1 to 3), label.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { it.start to it.end })

        Screens.click(scene, "Radio")
        assertEquals("org.example.radio", shadowOf(activity).nextStartedActivity.component?.packageName)
        // The launch counts one use in zenn_usage, under count_ followed by the package name.
        assertEquals(1, app.getSharedPreferences("zenn_usage", 0).getInt("count_org.example.radio", 0))

        type(scene, "xyz")
        assertFalse(Screens.texts(scene).any { it == "Radio" || it == "notes" })
        // An empty query lists every app again.
        type(scene, "")
        assertTrue(Screens.texts(scene).containsAll(listOf("Radio", "notes")))

        // The FAB closes it again.
        fab.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.render(scene)
        assertFalse(searching(scene))
    }
}
