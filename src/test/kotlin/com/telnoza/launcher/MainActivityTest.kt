/*
 * Starts MainActivity under Robolectric and checks what its first screen shows. A fresh install
 * gets the onboarding, a stored onboarding tier gets the home, and preferences from an older
 * version code are migrated. Each start renders the scene to a PNG under target/screens and
 * returns every text the scene shows.
 */
package com.telnoza.launcher

import openmeteo.OpenMeteoServer
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Builds and sets up a new activity on every call. When waitFor is given, rendering repeats
     * until that text appears, and Screens.waitFor throws if it never does, so text loaded later
     * is on the saved image.
     */
    private fun start(name: String, waitFor: String? = null): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = activity.scene!!
        if (waitFor != null) Screens.waitFor(scene, waitFor)
        Screens.render(scene, File("target/screens/$name.png"))
        return Screens.texts(scene)
    }

    @Test
    fun freshInstallShowsOnboardingThenHomeOnceDone() {
        val first = start("fresh-install")
        assertFalse("texts: $first", first.contains("Notifications"))

        // An onboarding_tier of 0 with nothing purchased lets the next start open the home, and
        // the stored city makes the weather tile ask by name.
        RuntimeEnvironment.getApplication().getSharedPreferences("zenn_prefs", 0)
            .edit().putInt("onboarding_tier", 0).putString("weather_city", "Paris").commit()
        // The weather tile asks the local open-meteo stand-in, for Paris.
        val weather = OpenMeteoServer()
        // Set before the start so the activity's weather request uses this URL. It is cleared in
        // finally so later tests do not inherit it.
        System.setProperty("open-meteo.url", weather.url)
        try {
            // Waits for 18°, the reading for Paris, so the home screenshot shows the loaded tile.
            val home = start("home", waitFor = "18°")
            assertTrue("texts: $home", home.containsAll(listOf("Notifications", "Applications")))
        } finally {
            weather.stop()
            System.clearProperty("open-meteo.url")
        }
    }

    @Test
    fun theStartMigratesTheSettingsOfAVersionBefore2() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("zenn_prefs", 0)
        prefs.edit().putInt("onboarding_tier", 0).putInt("last_seen_version_code", 1).putString("tile_font_sizes", "20,24").commit()
        start("migrated")
        // Polls up to 100 times at 50 ms, about 5 s, until the old key is gone, because the
        // migration may finish after the start returns.
        repeat(100) { if (prefs.contains("tile_font_sizes")) Thread.sleep(50) }
        assertFalse(prefs.contains("tile_font_sizes"))
        // The last seen version must end equal to the installed package's own version code.
        assertEquals(RuntimeEnvironment.getApplication().packageManager.getPackageInfo("com.telnoza.launcher", 0).longVersionCode.toInt(),
            prefs.getInt("last_seen_version_code", -1))
    }
}
