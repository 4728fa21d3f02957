package unnamed

import android.os.UserHandle

/** One launchable app of the list. */
data class AppEntry(
    val packageName: String,
    val label: String,
    val userHandle: UserHandle?,
    val isSystemApp: Boolean
)
