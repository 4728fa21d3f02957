// Stand-in for the open-meteo web APIs (geocoding-api.open-meteo.com/v1/search and
// api.open-meteo.com/v1/forecast), which cannot be reached here: a local HTTP server on 127.0.0.1
// that answers both in open-meteo's JSON shape from the places in places.tsv beside it.
package openmeteo

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs

class OpenMeteoServer(data: File = File("stubs/openmeteo/places.tsv"), port: Int = 0) {
    private class Place(val name: String, val country: String, val lat: Double, val lon: Double, val temperature: Double, val code: Int)

    private val places = data.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map {
        val f = it.split('\t')
        Place(f[0], f[1], f[2].toDouble(), f[3].toDouble(), f[4].toDouble(), f[5].toInt())
    }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** What the system property open-meteo.url should hold for the app to use this server. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/v1/search") { answer(it, search(query(it))) }
        server.createContext("/v1/forecast") { answer(it, forecast(query(it))) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** Places whose name starts with the searched one, ignoring case; no results key when none. */
    private fun search(q: Map<String, String>): Pair<Int, JSONObject> {
        val name = q["name"].orEmpty().trim()
        val found = if (name.length < 2) emptyList() else places.filter { it.name.startsWith(name, ignoreCase = true) }
        val out = JSONObject().put("generationtime_ms", 0.1)
        if (found.isNotEmpty()) {
            out.put("results", JSONArray(found.take(q["count"]?.toIntOrNull() ?: 10).map {
                JSONObject().put("id", places.indexOf(it) + 1).put("name", it.name).put("latitude", it.lat)
                    .put("longitude", it.lon).put("country", it.country)
            }))
        }
        return 200 to out
    }

    /** The current weather of the nearest place within a tenth of a degree; an error elsewhere. */
    private fun forecast(q: Map<String, String>): Pair<Int, JSONObject> {
        val lat = q["latitude"]?.toDoubleOrNull()
        val lon = q["longitude"]?.toDoubleOrNull()
        // Open-meteo gives a forecast for any valid coordinates, while this stub answers 400
        // unless a listed place lies within a tenth of a degree on both axes, and it picks the
        // nearest by summed degrees.
        val place = if (lat == null || lon == null) null
            else places.filter { abs(it.lat - lat) <= 0.1 && abs(it.lon - lon) <= 0.1 }
                .minByOrNull { abs(it.lat - lat) + abs(it.lon - lon) }
        place ?: return 400 to JSONObject().put("error", true).put("reason", "No data for these coordinates")
        // The time is this machine's local clock cut to the minute, though the reply names GMT
        // with a zero offset.
        val current = JSONObject().put("time", LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).toString()).put("interval", 900)
        val units = JSONObject().put("time", "iso8601").put("interval", "seconds")
        val wanted = q["current"].orEmpty().split(',')
        if ("temperature_2m" in wanted) { current.put("temperature_2m", place.temperature); units.put("temperature_2m", "°C") }
        if ("weather_code" in wanted) { current.put("weather_code", place.code); units.put("weather_code", "wmo code") }
        // Echoes the requested latitude and longitude, where open-meteo returns the coordinates of
        // its grid cell.
        return 200 to JSONObject().put("latitude", lat).put("longitude", lon).put("generationtime_ms", 0.1)
            .put("utc_offset_seconds", 0).put("timezone", "GMT").put("current_units", units).put("current", current)
    }

    private fun answer(exchange: HttpExchange, reply: Pair<Int, JSONObject>) {
        val body = reply.second.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.first, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
