/*
 * Tests the weather tile and the functions behind it, fetchWeather, buildWeatherInfo and
 * refreshWeather, against a local OpenMeteoServer. Each test starts the server and publishes its
 * address in the "open-meteo.url" system property, and @After stops it and clears the property so
 * nothing carries over. A place comes either from the "weather_city" preference or, when there is
 * none, from a last-known location set on the LocationManager shadow, which needs the
 * coarse-location permission.
 */
package com.telnoza.launcher

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import openmeteo.OpenMeteoServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityLauncher
import unnamed.WeatherInfo
import unnamed.buildWeatherInfo
import unnamed.fetchWeather
import unnamed.refreshWeather
import java.io.File

/** The weather tile's job, against the local open-meteo stand-in (stubs/openmeteo). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = TestApps.prefs()
    private lateinit var server: OpenMeteoServer

    @Before
    fun startServer() {
        server = OpenMeteoServer()
        System.setProperty("open-meteo.url", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("open-meteo.url")
    }

    /**
     * putString with null removes the key, so city(null) leaves no saved city.
     */
    private fun city(name: String?) = prefs.edit().putString("weather_city", name).commit()

    /**
     * Grants coarse location on every call; time is the fix's timestamp, used below to show that
     * the network fix wins even when it is older.
     */
    private fun lastKnown(provider: String, lat: Double, lon: Double, time: Long = 0) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(provider, Location(provider).apply { latitude = lat; longitude = lon; this.time = time })
    }

    /**
     * Builds a new activity on every call, so each desk fetches the weather afresh.
     */
    private fun desk() = Robolectric.buildActivity(MainActivity::class.java).setup().get().scene!!

    @Test
    fun theTileShowsTheWeatherOfTheSavedCityElseOfTheDevicePlace() {
        TestApps.homeWithTiles()
        city("Paris")
        val scene = desk()
        // waitFor returns the text holding "18°", which must also carry the icon.
        assertTrue(Screens.waitFor(scene, "18°").contains("🌤️"))
        Screens.render(scene, File("target/screens/weather.png"))
        // Geocoding Paris stores its coordinates, compared within 1e-4.
        assertEquals(48.85341f, prefs.getFloat("weather_lat", 0f), 1e-4f)
        assertEquals(2.3488f, prefs.getFloat("weather_lon", 0f), 1e-4f)

        city("Lille")
        // Clicking the tile refreshes it in place, so the same scene now shows Lille.
        Screens.click(scene, "18°")
        assertTrue(Screens.waitFor(scene, "12°").contains("🌧️"))

        city("Atlantis")
        // A city that geocoding cannot find gives the unavailable message on a new desk.
        Screens.waitFor(desk(), "Météo indisponible pour le moment")

        city(null)
        lastKnown(LocationManager.NETWORK_PROVIDER, 48.39, -4.49)
        // With no saved city, the network provider's last-known place is used.
        assertTrue(Screens.waitFor(desk(), "11°").contains("☁️"))
    }

    @Test
    fun geocodingAndForecastAreReadFromOpenMeteoAnswers() = runBlocking {
        val lyon = fetchWeather("lyon")!!
        assertEquals(listOf(45.74846, 4.84671, 21.7), listOf(lyon.latitude, lyon.longitude, lyon.temperature))
        assertEquals(0 to "Ensoleillé", lyon.code to lyon.description)
        assertEquals(9.8, fetchWeather("Genève")!!.temperature, 0.0)
        assertNull(fetchWeather("Atlantis"))

        assertEquals(-2.5, buildWeatherInfo(48.6, 7.7)!!.temperature, 0.0)
        // A forecast for (0.5, 0.5) gives null.
        assertNull(buildWeatherInfo(0.5, 0.5))
    }

    @Test
    fun theSavedCityComesFirstThenTheLastKnownPlaceWhichNeedsThePermission() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ActivityLauncher(activity, 3)
        val loading = mutableStateOf(false)
        val weather = mutableStateOf<WeatherInfo?>(null)
        // Without the permission the refresh asks for ACCESS_COARSE_LOCATION and leaves the
        // weather null.
        refreshWeather(activity, launcher, {}, loading, weather)
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertNull(weather.value)

        // The network's place before the gps's, even an older one.
        lastKnown(LocationManager.GPS_PROVIDER, 48.39, -4.49, time = 2)
        lastKnown(LocationManager.NETWORK_PROVIDER, 50.63, 3.06, time = 1)
        refreshWeather(activity, launcher, {}, loading, weather)
        // 12.3 is the forecast for the network fix (50.63, 3.06), not for the newer GPS fix.
        assertEquals(12.3, weather.value!!.temperature, 0.0)

        city("Paris")
        refreshWeather(activity, launcher, {}, loading, weather)
        // A saved city overrides any location, and loading ends false.
        assertEquals(18.4, weather.value!!.temperature, 0.0)
        assertFalse(loading.value)
    }

    @Test
    fun withTheServerDownOrNoFixIn15SecondsTheWeatherStaysAsItWas() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val before = WeatherInfo(20.0, 0, "", 1.0, 1.0)
        val weather = mutableStateOf<WeatherInfo?>(before)
        val loaded = ArrayList<WeatherInfo?>()
        // With the server down, the callback receives null and no coordinates are stored.
        server.stop()
        city("Paris")
        runBlocking { refreshWeather(activity, ActivityLauncher(activity, 3), { loaded += it }, mutableStateOf(false), weather) }
        assertEquals(listOf<WeatherInfo?>(null), loaded)
        assertFalse(prefs.contains("weather_lat"))

        city(null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // runTest uses virtual time: currentTime at 15 000 ms shows the refresh gave up after 15 s
        // with no fix, since the permission is granted but no last-known location exists.
        runTest {
            refreshWeather(activity, ActivityLauncher(activity, 3), { loaded += it }, mutableStateOf(false), weather)
            assertEquals(15_000L, currentTime)
        }
        assertEquals(listOf<WeatherInfo?>(null, null), loaded)
        // Both failures keep the very same WeatherInfo object, not a copy.
        assertSame(before, weather.value)
    }
}
