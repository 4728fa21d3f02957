/*
 * Each test builds MainActivity under Robolectric on a home with tiles, then drives its compose
 * scene through the Screens helpers: render, tap the gear, then scroll to About and open it. The
 * tests check which store page each upgrade button opens at each tier, decode the exported QR code
 * from a rendered PNG, and read the scanner intent's extras. They also run the update check
 * against a local UpdateServer that updates.url points at. unpaid runs after each test, so a
 * raised tier or a redirect never carries over into the next one.
 */
package com.telnoza.launcher

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerButton
import billing.PurchaseStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import updates.UpdateServer
import java.io.File
import javax.imageio.ImageIO

/** The About screen, reached from the settings that the desk's gear opens. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private fun start(): MainActivity {
        TestApps.homeWithTiles()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the desk's gear. */
    private fun gear(scene: ImageComposeScene) = Screens.clickDescribed(scene, "Réglages")

    /**
     * Rendering comes first so the scene has a tree before the gear is tapped, and scene!! fails
     * at once if the activity has no scene.
     */
    private fun about(activity: MainActivity) = activity.scene!!.also { Screens.render(it); gear(it); openAbout(it) }

    private fun openAbout(scene: ImageComposeScene) {
        Screens.scrollTo(scene, "À propos")
        Screens.click(scene, "À propos")
    }

    /** Closes the About screen and opens it again, afresh. */
    private fun reopen(scene: ImageComposeScene) {
        // A fresh About composition re-reads the tier into TierOffers and starts with no update
        // result, and later steps rely on both.
        Screens.click(scene, "✕")
        gear(scene)
        openAbout(scene)
    }

    /** The next activity started, past the weather tile's request for the location permission. */
    private fun nextStarted(activity: MainActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    @After
    fun unpaid() {
        PurchaseStore.purchasedTier = 0
        System.clearProperty("updates.url")
    }

    @Test
    fun anUpgradeButtonOpensItsStorePageOnlyBelowItsTier() {
        val activity = start()
        val scene = about(activity)
        Screens.render(scene, File("target/screens/about.png"))
        assertTrue(Screens.texts(scene).containsAll(listOf("Aucune", "Zenn Lite", "Zenn Premium", "Zenn Premium Plus")))
        // Tier 0 is below Lite, so this tap must start a view intent.
        Screens.click(scene, "Zenn Lite")
        val view = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://store.example/l/zenn-lite", view.dataString)
        // AboutScreen passes onUpgrade, so tapping the tier row opens the upgrade page with its
        // own buttons on top.
        Screens.click(scene, "Votre offre")
        assertTrue(Screens.texts(scene).contains("Passer à l'offre supérieure"))
        Screens.click(scene, "Zenn Premium Plus")
        assertEquals("https://store.example/l/zeen-premium-plus", nextStarted(activity)!!.dataString)

        // reopen is needed because TierOffers remembers the tier it first read.
        PurchaseStore.purchasedTier = 1
        reopen(scene)
        assertTrue(Screens.texts(scene).contains("Lite"))
        Screens.click(scene, "Zenn Lite")
        // Lite is held now, so its greyed button starts nothing.
        assertNull(nextStarted(activity))
        Screens.click(scene, "Zenn Premium")
        assertEquals("https://store.example/l/zenn-premium-new", nextStarted(activity)!!.dataString)
    }

    @Test
    fun theQrExportShowsTheCurrentSettingsAsAQrCode() {
        val activity = start()
        // commit writes synchronously, so the export sees 9 tiles and a 12-hour clock.
        TestApps.prefs().edit().putInt("tile_count", 9).putBoolean("hour_24", false).commit()
        val scene = about(activity)
        Screens.click(scene, "Exporter mes réglages (QR)")
        val file = File("target/screens/about-qr.png")
        Screens.render(scene, file)
        assertTrue(Screens.texts(scene).containsAll(listOf("Mes réglages Zenn", "Scannez le QR code Zenn pour transférer les réglages")))

        val image = ImageIO.read(file)
        // The rendered ARGB pixels feed ZXing's luminance source, and TRY_HARDER trades speed for
        // a more thorough search.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        val json = JSONObject(QRCodeReader().decode(bits, mapOf(DecodeHintType.TRY_HARDER to true)).text)
        assertEquals("zenn", json.getString("app"))
        assertEquals(1, json.getInt("schema"))
        // values holds each setting and types holds its kind, both keyed by the same names.
        assertEquals(9, json.getJSONObject("values").getInt("tile_count"))
        assertEquals("int", json.getJSONObject("types").getString("tile_count"))
        assertFalse(json.getJSONObject("values").getBoolean("hour_24"))
        assertEquals("bool", json.getJSONObject("types").getString("hour_24"))
    }

    @Test
    fun theScanButtonStartsTheScannerWithThePrompt() {
        val activity = start()
        Screens.click(about(activity), "Scanner un QR code Zenn")
        val scan = nextStarted(activity)!!
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.component?.className)
        assertEquals("Scannez le QR code Zenn pour transférer les réglages", scan.getStringExtra("PROMPT_MESSAGE"))
        // The default passed is true, so a false result proves the extra was set to false.
        assertFalse(scan.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true))
    }

    @Test
    fun theUpdateCheckShowsANewerVersionAndOpensIt() {
        val activity = start()
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode
        val data = File.createTempFile("version", ".json").apply { deleteOnExit() }
        // Working on a temporary copy lets the test rewrite versionCode without touching the
        // shipped file.
        File("stubs/updates/version.json").copyTo(data, overwrite = true)
        val server = UpdateServer(data)
        System.setProperty("updates.url", server.url)
        try {
            val scene = about(activity)
            Screens.click(scene, "Rechercher une mise à jour")
            Screens.waitFor(scene, "Mise à jour disponible : 2.1")
            Screens.render(scene, File("target/screens/about-update.png"))
            Screens.click(scene, "Mise à jour disponible : 2.1")
            assertEquals("https://updates.example/zenn-2.1.apk", nextStarted(activity)!!.dataString)

            // With the installed version code in the file, the check finds nothing newer.
            data.writeText(JSONObject(data.readText()).put("versionCode", installed).toString())
            reopen(scene)
            Screens.click(scene, "Rechercher une mise à jour")
            Screens.waitFor(scene, "Zenn est à jour")
        } finally {
            // The server stops even when an assertion fails.
            server.stop()
        }
        // updates.url is still set, so this tap checks against the stopped server, and the error
        // message becomes the label.
        Screens.click(activity.scene!!, "Zenn est à jour")
        Screens.waitFor(activity.scene!!, "Connection refused")
    }
}
