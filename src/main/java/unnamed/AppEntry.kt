package unnamed

import android.os.UserHandle

/** One launchable app of the list. */
data class AppEntry(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val userHandle: UserHandle?,
    @JvmField val isSystemApp: Boolean
)
