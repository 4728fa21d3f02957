@file:JvmName("CollectionToArrays")

package unnamed

import android.content.Context
import java.net.URL

fun saveNavigationMode(context: Context, mode: NavigationMode) {
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putString("navigation_mode", mode.name).apply()
}

fun readNavigationMode(context: Context): NavigationMode =
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getString("navigation_mode", null)
        ?.let { name -> NavigationMode.entries.firstOrNull { it.name == name } } ?: NavigationMode.MIXED

/** kotlin.io's URL.readBytes, for Java. */
fun readBytes(url: URL): ByteArray = url.readBytes()
