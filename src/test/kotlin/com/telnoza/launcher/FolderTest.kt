/*
 * Tests folders on the desk: picking an app into an empty tile, creating a folder from a tile's
 * menu, filling, sorting, launching, reordering, removing apps, renaming the folder, and the
 * unpaid limit on its size. The tiles, folders included, are stored as a JSON array under the
 * tiles preference, which storedFolder and storedApps parse to check each step. Gestures go
 * through drag, and last picks the topmost match because an open folder is drawn over the desk
 * that shares its labels. The @After step resets the purchase tier set by the limit test.
 */
package com.telnoza.launcher

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import billing.PurchaseStore
import org.jetbrains.skia.Bitmap
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class FolderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The density, used to turn dp offsets into the pixel coordinates of pointer events.
     */
    private val dp = app.resources.displayMetrics.density

    @Before
    fun apps() {
        TestApps.launchable("org.example.radio", "Radio")
        TestApps.launchable("org.example.notes", "notes")
        TestApps.launchable("com.example.camera", "Caméra")
    }

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Where the last node showing this text sits: the one drawn on top. */
    private fun last(scene: ImageComposeScene, text: String): Offset = Screens.nodes(scene).last { text in Screens.textsOf(it) }.boundsInRoot.center

    /**
     * A tap is a drag that starts and ends at the same point, so it has no move events.
     */
    private fun tap(scene: ImageComposeScene, at: Offset) = drag(scene, at, at)

    private fun drag(scene: ImageComposeScene, from: Offset, to: Offset) {
        scene.sendPointerEvent(PointerEventType.Press, from, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        // Moves in eight equal steps when the two points differ, then renders after the release.
        if (from != to) for (i in 1..8) scene.sendPointerEvent(PointerEventType.Move, from + (to - from) * (i / 8f), buttons = PointerButtons(isPrimaryPressed = true))
        scene.sendPointerEvent(PointerEventType.Release, to, buttons = PointerButtons(), button = PointerButton.Primary)
        Screens.render(scene)
    }

    /** The open folder's add tile, then the app's row in the chooser. */
    private fun addApp(scene: ImageComposeScene, label: String) {
        // The topmost + is the open folder's add tile, not an empty desk tile.
        tap(scene, last(scene, "+"))
        Screens.waitFor(scene, label)
        tap(scene, last(scene, label))
    }

    /**
     * Returns the first tiles entry of type folder. It throws if there is none, and treats an
     * unset preference as an empty array.
     */
    private fun storedFolder() = JSONArray(TestApps.prefs().getString("tiles", "[]")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("type") == "folder" }
    }

    private fun storedApps() = storedFolder().getJSONArray("apps").let { a -> List(a.length()) { a.getString(it) } }

    /**
     * A tap on the name opens a dialog with one text field. The text is set and then confirmed
     * with OK.
     */
    private fun rename(scene: ImageComposeScene, from: String, to: String) {
        tap(scene, last(scene, from))
        Screens.nodes(scene).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(to))
        Screens.render(scene)
        tap(scene, last(scene, "OK"))
    }

    /** The pixels of the scene's next frame, to see what draws no text. */
    private fun pixels(scene: ImageComposeScene): Bitmap = Bitmap.makeFromImage(scene.render(System.nanoTime()))

    @Test
    fun anEmptyTilesMenuOpensTheChooserAndThePickedAppStaysOnTheTile() {
        // A desk with no apps, whose tiles are all empty.
        TestApps.homeWithTiles()
        val scene = start().scene!!
        Screens.render(scene)
        Screens.click(scene, "+")
        Screens.click(scene, "Choisir une application")
        Screens.waitFor(scene, "Radio")
        Screens.render(scene, File("target/screens/tile-chooser.png"))
        assertTrue(Screens.texts(scene).containsAll(listOf("Caméra", "notes")))
        tap(scene, last(scene, "Radio"))
        assertTrue(TestApps.prefs().getString("tiles", "")!!.contains("org.example.radio"))

        val again = start().scene!!
        Screens.render(again)
        assertTrue(Screens.texts(again).contains("Radio"))
    }

    @Test
    fun aTileMenuMakesAFolderThatTakesAppsSortsLaunchesReordersRemovesAndIsRenamed() {
        TestApps.homeWithTiles("org.example.radio")
        val activity = start()
        val scene = activity.scene!!
        Screens.render(scene)
        // A long press on the Radio tile opens its menu; the folder takes the tile's place and opens.
        val radio = Screens.nodes(scene).first { "Radio" in Screens.textsOf(it) }.boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, radio, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
        Screens.pause(1000)
        scene.sendPointerEvent(PointerEventType.Release, radio, buttons = PointerButtons(), button = PointerButton.Primary)
        Screens.render(scene)
        Screens.click(scene, "Créer un dossier")
        // A new folder takes the default name Dossier.
        assertEquals("Dossier", storedFolder().getString("name"))
        val tile = Screens.nodes(scene).first { "Dossier" in Screens.textsOf(it) }.boundsInRoot
        // A point 2 dp from the left edge on the tile's row lies outside the open folder, so a tap
        // there closes it.
        val outside = Offset(2 * dp, tile.center.y)
        tap(scene, outside)
        // A snapshot of the empty folder tile, taken before any app is added.
        val empty = pixels(scene)

        Screens.click(scene, "Dossier")
        addApp(scene, "notes")
        addApp(scene, "Caméra")
        // Apps are stored in the order they were added.
        assertEquals(listOf("org.example.notes", "com.example.camera"), storedApps())
        // The folder tile's 2×2 preview draws the two icons above its name.
        tap(scene, outside)
        Screens.render(scene, File("target/screens/folder-tile.png"))
        val full = pixels(scene)
        // Counts the pixels that changed in a band across the tile's width, from 140 dp above its
        // top down to its top. More than 500 changed pixels show that the icons are drawn.
        val changed = (tile.left.toInt() until tile.right.toInt()).sumOf { x ->
            ((tile.top - 140 * dp).toInt() until tile.top.toInt()).count { y -> empty.getColor(x, y) != full.getColor(x, y) }
        }
        assertTrue("$changed", changed > 500)

        Screens.click(scene, "Dossier")
        Screens.render(scene, File("target/screens/folder.png"))
        // Sorting A–Z reorders the stored apps by label, so Caméra comes before notes.
        tap(scene, last(scene, "A–Z"))
        assertEquals(listOf("com.example.camera", "org.example.notes"), storedApps())
        tap(scene, last(scene, "notes"))
        assertEquals("org.example.notes", shadowOf(activity).nextStartedActivity.component?.packageName)
        assertEquals(1, app.getSharedPreferences("zenn_usage", 0).getInt("count_org.example.notes", 0))

        // Dropping notes onto Caméra swaps them back.
        drag(scene, last(scene, "notes"), last(scene, "Caméra"))
        assertEquals(listOf("org.example.notes", "com.example.camera"), storedApps())
        // Lifted well above its cell, Caméra shows the remove mark; a tap on it takes Caméra out.
        drag(scene, last(scene, "Caméra"), last(scene, "Caméra") - Offset(0f, 150 * dp))
        tap(scene, last(scene, "Retirer"))
        assertEquals(listOf("org.example.notes"), storedApps())

        // A blank name leaves the old name unchanged, and a padded name is stored trimmed.
        rename(scene, "Dossier", "   ")
        assertEquals("Dossier", storedFolder().getString("name"))
        rename(scene, "Dossier", " Jeux ")
        assertEquals("Jeux", storedFolder().getString("name"))
        assertEquals(2, Screens.texts(scene).count { it == "Jeux" })

        val again = start().scene!!
        Screens.render(again)
        Screens.click(again, "Jeux")
        val texts = Screens.texts(again)
        assertTrue(texts.toString(), texts.contains("notes") && !texts.contains("Caméra"))
    }

    @Test
    fun unpaidTheAddTileGoesAtSixAppsAndPremiumKeepsIt() {
        TestApps.homeWithTiles()
        // Five app ids that are not installed, quoted to form the body of a JSON array.
        val five = (1..5).joinToString(",") { "\"org.example.app$it\"" }
        TestApps.prefs().edit().putString("tiles", """[{"type":"folder","id":"f","name":"Dossier","apps":[$five]}]""").commit()
        var scene = start().scene!!
        Screens.render(scene)
        Screens.click(scene, "Dossier")
        // The number of + texts while the folder can still take apps.
        val withAddTile = Screens.texts(scene).count { it == "+" }
        addApp(scene, "Radio")
        assertEquals(6, storedApps().size)
        // Reaching six apps while unpaid removes one +, which is the folder's add tile.
        assertEquals(withAddTile - 1, Screens.texts(scene).count { it == "+" })

        // At the premium tier, the same six-app folder shows its add tile again.
        PurchaseStore.purchasedTier = 2
        TestApps.prefs().edit().putInt("onboarding_tier", 2).commit()
        scene = start().scene!!
        Screens.render(scene)
        Screens.click(scene, "Dossier")
        assertEquals(withAddTile, Screens.texts(scene).count { it == "+" })
    }
}
