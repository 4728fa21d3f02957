package unnamed

import android.content.Context
import java.net.URL
import kotlin.coroutines.CoroutineContext

object CollectionToArrays {
    @JvmStatic
    fun saveNavigationMode(context: Context, mode: NavigationMode) {
        context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putString("navigation_mode", mode.name).apply()
    }

    @JvmStatic
    fun readNavigationMode(context: Context): NavigationMode =
        context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getString("navigation_mode", null)
            ?.let { name -> NavigationMode.entries.firstOrNull { it.name == name } } ?: NavigationMode.MIXED

    /** The large-font setting, as the settings rows read it back. */
    @JvmStatic
    fun checkFlag(context: Context): Boolean = isGlobalLargeFont(context)

    /** kotlin.io's URL.readBytes, for Java. */
    @JvmStatic
    fun readBytes(url: URL): ByteArray = url.readBytes()

    /** CoroutineContext.plus under another name. */
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
