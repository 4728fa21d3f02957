package unnamed

/** The remote version file: its version code and name, where to get it, and what changed. */
class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val changelog: String
)

/** What the update check found. */
sealed class UpdateResult

class UpdateAvailable(@JvmField val info: UpdateInfo) : UpdateResult()

object UpdateNotNeeded : UpdateResult()

class UpdateError(@JvmField val message: String) : UpdateResult()
