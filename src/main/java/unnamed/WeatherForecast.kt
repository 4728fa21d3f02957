/*
 * buildWeatherInfo fetches current conditions for a pair of coordinates. fetchWeather first turns
 * a place name into coordinates through SuspendTask kind 2, and both steps run on the IO
 * dispatcher. weatherUrl lets a system property send these requests to another host.
 * LocationResultListener resumes a waiting coroutine with one location. The two tables map a WMO
 * code to an emoji and to French words.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL
import kotlin.coroutines.resume

/**
 * The URL of an open-meteo request. The system property open-meteo.url, when set (for example
 * http://127.0.0.1:8080), takes the place of the open-meteo host, so that a local stand-in answers.
 */
fun weatherUrl(url: String): URL {
    val local = System.getProperty("open-meteo.url") ?: return URL(url)
    // The path and query after .open-meteo.com are kept unchanged on the local host.
    return URL(local + url.substringAfter(".open-meteo.com"))
}

/** The current weather at these coordinates, from open-meteo's forecast; null when it cannot be had. */
fun buildWeatherInfo(latitude: Double, longitude: Double): WeatherInfo? = try {
    val url = weatherUrl("https://api.open-meteo.com/v1/forecast?latitude=$latitude&longitude=$longitude&current=temperature_2m,weather_code")
    // readBytes blocks, and any failure, from the network to a missing JSON key, ends in null.
    val current = JSONObject(String(url.readBytes(), Charsets.UTF_8)).getJSONObject("current")
    val code = current.getInt("weather_code")
    WeatherInfo(current.getDouble("temperature_2m"), code, weatherDescription(code), latitude, longitude)
} catch (e: Exception) {
    null
}

/** The weather of a place name: geocoded by SuspendTask, then its forecast. */
suspend fun fetchWeather(address: String): WeatherInfo? {
    @Suppress("UNCHECKED_CAST")
    val geocode = SuspendTask(address, null, 2) as suspend CoroutineScope.() -> Any?
    val place = withContext(Dispatchers.IO, geocode) as Pair<*, *>? ?: return null
    return withContext(Dispatchers.IO) { buildWeatherInfo(place.first as Double, place.second as Double) }
}

/** The weather where the device is (LocationFetcher kind 1). */
suspend fun locationWeather(context: Context): WeatherInfo? = LocationFetcher(1, context) as WeatherInfo?

/** Hands the one-shot location fix to the coroutine waiting for it. */
class LocationResultListener(private val cont: CancellableContinuation<Location?>) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // A location that arrives after cancellation or after a first resume is dropped, since a
        // continuation may be resumed only once.
        if (cont.isActive) cont.resume(location)
    }
}

/** The emoji of a WMO weather code, as open-meteo gives it. */
fun weatherEmoji(code: Int): String = when (code) {
    0 -> "☀️"
    1, 2 -> "🌤️"
    3 -> "☁️"
    // 81 shares the emoji of 51 and 85 shares that of 71, while an unlisted code such as 50 falls
    // through to else.
    45, 48 -> "🌫️"
    in 51..57, in 80..82 -> "🌦️"
    in 61..67 -> "🌧️"
    in 71..77, 85, 86 -> "🌨️"
    in 95..99 -> "⛈️"
    else -> "🌡️"
}

/** The French words for a WMO weather code; blank for a code without any. */
fun weatherDescription(code: Int): String = when (code) {
    0 -> "Ensoleillé"
    1, 2 -> "Éclaircies"
    3 -> "Couvert"
    45, 48 -> "Brouillard"
    in 51..57 -> "Bruine"
    in 61..67 -> "Pluie"
    in 71..77 -> "Neige"
    in 80..82 -> "Averses"
    // Here 80 to 82 get words of their own, apart from drizzle, and an unlisted code such as 4
    // gives an empty string.
    85, 86 -> "Averses de neige"
    in 95..99 -> "Orage"
    else -> ""
}
