package unnamed

/** One cell of the tile grid: an app (AppTile), a folder (Folder) or the hub (EmptyLayoutSpec). */
abstract class ListItem

/** The current weather of the weather tile, at the place it was fetched for. */
class WeatherInfo(
    val temperature: Double,
    val code: Int,
    val description: String,
    val latitude: Double,
    val longitude: Double
)
