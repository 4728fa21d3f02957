/*
 * Stores the navigation mode in the app's preferences under navigation_mode by enum name, and
 * reads it back by matching that name.
 */
package unnamed

import android.content.Context

/** The chosen navigation mode, kept in the settings. */
object NavigationModes {
    @JvmStatic
    fun saveNavigationMode(context: Context, mode: NavigationMode) {
        prefs(context).edit().putString("navigation_mode", mode.name).apply()
    }

    /**
     * A missing key, or a saved name that matches no entry, reads as MIXED.
     */
    @JvmStatic
    fun readNavigationMode(context: Context): NavigationMode =
        prefs(context).getString("navigation_mode", null)
            ?.let { name -> NavigationMode.entries.firstOrNull { it.name == name } } ?: NavigationMode.MIXED
}
