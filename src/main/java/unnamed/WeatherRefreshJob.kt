/*
 * Refreshes the weather for the saved city, or for the device position when no city is saved. The
 * coordinates it finds are kept in shared preferences so that lastKnownLocation can read them
 * back. loading is raised for the whole call and cleared on every exit, including the permission
 * request and a thrown error. The weather state changes only when there is a result, while
 * onWeatherLoaded is also called with a null result.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.withTimeoutOrNull

public suspend fun refreshWeather(
    context: Context,
    activityLauncher: ActivityLauncher,
    onWeatherLoaded: (WeatherInfo?) -> Unit,
    loading: MutableState<Boolean>,
    weather: MutableState<WeatherInfo?>
) {
    loading.value = true
    val text = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getString("weather_city", "") ?: ""
    // Without a saved city the location permission is needed
    if (text.isBlank() && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
        // Returns right after requesting permission, without calling onWeatherLoaded, so another
        // call is needed once access is granted.
        activityLauncher.launch("android.permission.ACCESS_COARSE_LOCATION")
        loading.value = false
        return
    }
    val weatherInfo = try {
        // After 15 seconds the lookup yields null instead of throwing, which leaves the current
        // weather in place.
        withTimeoutOrNull(15000L) { weatherForAddress(text, context) }
    } catch (e: Throwable) {
        // A failed or cancelled lookup clears loading too.
        loading.value = false
        // Catching Throwable also covers coroutine cancellation, which is rethrown unchanged.
        throw e
    }
    // A latitude of exactly 0.0 is not saved, so the previously stored position stays. Coordinates
    // are narrowed to Float for putFloat.
    if (weatherInfo != null && weatherInfo.latitude != 0.0) {
        val edit = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit()
        val f1 = weatherInfo.latitude.toFloat()
        val f2 = weatherInfo.longitude.toFloat()
        edit.putFloat("weather_lat", f1).putFloat("weather_lon", f2).apply()
    }
    if (weatherInfo != null) {
        weather.value = weatherInfo
    }
    loading.value = false
    onWeatherLoaded(weatherInfo)
}

object LocationUtils {
    /** The position that the last weather refresh saved (weather_lat, weather_lon), or null before any. */
    @JvmStatic
    fun lastKnownLocation(context: Context): Location? {
        val prefs = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
        // Both keys must exist, so the 0f defaults below are never returned as a position.
        if (!prefs.contains("weather_lat") || !prefs.contains("weather_lon")) return null
        // Through the float's text, so that 48.8566f reads back as 48.8566.
        return Location("zenn_prefs").apply {
            latitude = prefs.getFloat("weather_lat", 0f).toString().toDouble()
            longitude = prefs.getFloat("weather_lon", 0f).toString().toDouble()
        }
    }
}
