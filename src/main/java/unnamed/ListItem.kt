package unnamed

/** One cell of the tile grid: an app (AppTile), a folder (Folder) or the hub (EmptyLayoutSpec). */
abstract class ListItem

/** The current weather of the weather tile. */
class WeatherInfo
