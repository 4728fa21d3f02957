package com.telnoza.launcher

import android.app.SearchManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import java.io.File

/** Robolectric's LauncherApps cannot start a shortcut; this one starts the shortcut's intent. */
@Implements(LauncherApps::class)
class StartingLauncherApps : ShadowLauncherApps() {
    @Implementation
    public override fun startShortcut(shortcut: ShortcutInfo, sourceBounds: Rect?, startActivityOptions: Bundle?) {
        RuntimeEnvironment.getApplication().startActivity(shortcut.intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartingLauncherApps::class])
class AppActionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val maps = "com.google.android.apps.maps"

    @Before
    fun apps() {
        TestApps.launchable("org.example.notes", "notes")
        TestApps.launchable("org.example.radio", "Radio")
        TestApps.launchable(maps, "Maps")
        TestApps.homeWithTiles()
    }

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    private fun openSheet(label: String): ImageComposeScene {
        val scene = Robolectric.buildActivity(MainActivity::class.java).setup().get().scene!!
        Screens.render(scene)
        Screens.click(scene, "Applications")
        Screens.waitFor(scene, label)
        val item = Screens.nodes(scene).first { Screens.textsOf(it).contains(label) && it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        item.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screens.render(scene)
        return scene
    }

    private fun type(scene: ImageComposeScene, text: String) {
        Screens.nodes(scene).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.render(scene)
    }

    private fun started() = shadowOf(app).nextStartedActivity

    /** Premium bought, and the onboarding done at that tier. */
    private fun premium() {
        PurchaseStore.purchasedTier = 2
        TestApps.prefs().edit().putInt("onboarding_tier", 2).commit()
    }

    @Test
    fun aLongPressShowsTheAppsShortcutsAndATapStartsOne() {
        val launcherApps = app.getSystemService(LauncherApps::class.java)!!
        shadowOf(launcherApps).setHasShortcutHostPermission(true)
        shadowOf(launcherApps).addDynamicShortcut(
            ShortcutInfo.Builder(app.createPackageContext("org.example.notes", 0), "new")
                .setShortLabel("Nouvelle note").setActivity(ComponentName("org.example.notes", "org.example.notes.Main"))
                .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("notes://new"))).build()
        )
        val scene = openSheet("notes")
        Screens.render(scene, File("target/screens/app-actions.png"))
        val texts = Screens.texts(scene)
        assertTrue(texts.toString(), texts.containsAll(listOf("Nouvelle note", "Masquer l'application")))

        Screens.click(scene, "Nouvelle note")
        assertEquals(Uri.parse("notes://new"), started().data)
        assertFalse(Screens.texts(scene).contains("Masquer l'application"))
    }

    @Test
    fun hideTakesTheAppOutOfThePanel() {
        val scene = openSheet("notes")
        Screens.click(scene, "Masquer l'application")
        val texts = Screens.texts(scene)
        assertFalse(texts.toString(), texts.contains("notes"))
        assertTrue(texts.contains("Radio"))
        assertEquals(setOf("org.example.notes"), unnamed.getHiddenApps(app))
    }

    @Test
    fun unpaidTheSheetShowsNoSmartChips() {
        val texts = Screens.texts(openSheet("Maps"))
        assertTrue(texts.contains("Masquer l'application"))
        assertFalse(texts.toString(), texts.contains("Itinéraire"))
    }

    @Test
    fun aChipWalksTheQuestionsAndTheLastStepStartsTheIntent() {
        premium()
        val scene = openSheet("Maps")
        Screens.click(scene, "Itinéraire")
        Screens.render(scene, File("target/screens/smart-launch.png"))
        // An empty destination cannot continue.
        Screens.click(scene, "Continuer")
        assertTrue(Screens.texts(scene).contains("Où voulez-vous aller ?"))
        type(scene, "Lyon")
        Screens.click(scene, "Continuer")
        assertTrue(Screens.texts(scene).contains("D'où partez-vous ?"))
        // Back returns to the destination, without the answer.
        Screens.click(scene, "Retour")
        assertTrue(Screens.texts(scene).contains("Où voulez-vous aller ?"))
        type(scene, "Lyon")
        Screens.click(scene, "Continuer")
        Screens.click(scene, "Ma position actuelle")
        val intent = started()
        assertEquals("google.navigation:q=Lyon", intent.dataString)
        assertEquals(maps, intent.`package`)
        assertFalse(Screens.texts(scene).contains("D'où partez-vous ?"))
    }

    @Test
    fun aChipWithNothingMoreToAskOpensAtOnce() {
        premium()
        TestApps.launchable("com.weather.Weather", "Weather")
        val scene = openSheet("Weather")
        Screens.render(scene, File("target/screens/app-actions-smart.png"))
        // The weather flow asks one question, so its chips carry no chevron.
        assertFalse(Screens.texts(scene).contains(" ›"))
        Screens.click(scene, "Rechercher sur le web")
        val intent = started()
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.action)
        assertEquals("weather", intent.getStringExtra(SearchManager.QUERY))
    }

    @Test
    fun withGestureNavigationTheOverlayWarnsAndCloseDismissesIt() {
        premium()
        TestApps.prefs().edit().putString("navigation_mode", "GESTURES").commit()
        val scene = openSheet("Maps")
        Screens.click(scene, "Rechercher")
        val warning = app.getString(R.string.gesture_smartlaunch_warn)
        assertTrue(Screens.texts(scene).containsAll(listOf(warning, "Que cherchez-vous ?")))
        Screens.click(scene, "Fermer")
        assertFalse(Screens.texts(scene).contains("Que cherchez-vous ?"))
    }
}
