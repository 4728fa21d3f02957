/*
 * Reads a package's launcher shortcuts and keeps a set of hidden package names in shared
 * preferences. getShortcutsForPackage asks LauncherApps for the package's enabled shortcuts in the
 * current user profile and sorts them by rank with AppComparator. Hidden packages are stored as
 * one comma-joined string. setAppHidden reads the set through getHiddenApps and then rewrites the
 * whole string.
 */
package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.util.LruCache
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telnoza.launcher.R

/**
 * Kind 0 orders apps by label, ignoring case. Any other kind orders shortcuts by ascending rank.
 * Equal ranks return 0, and sortedWith is stable, so ties keep the order the query returned.
 */
internal data class AppComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // The kind decides which type the elements are cast to, so mixing kinds with the wrong
        // element type throws ClassCastException.
        if (kind == 0) return (a as AppEntry).label.compareTo((b as AppEntry).label, ignoreCase = true)
        val rankA = (a as ShortcutInfo).rank
        val rankB = (b as ShortcutInfo).rank
        return when {
            // For example, ranks 2 and 5 give -1, so rank 2 sorts first.
            rankA == rankB -> 0
            rankA < rankB -> -1
            else -> 1
        }
    }
}

/**
 * Holds at most 64 entries and evicts the least recently used one when a new key would exceed
 * that.
 */
val iconCache = LruCache<String, Any>(64)

fun getShortcutsForPackage(context: Context, packageName: String): List<ShortcutInfo> {
    val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as? LauncherApps ?: return emptyList()
    // Returns an empty list instead of querying when this app may not read shortcuts.
    if (!launcherApps.hasShortcutHostPermission()) return emptyList()

    return try {
        val query = LauncherApps.ShortcutQuery().apply {
            // Dynamic, manifest and pinned shortcuts are all requested, and disabled ones are
            // filtered out below.
            setQueryFlags(
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or
                        LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST or
                        LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
            )
            setPackage(packageName)
        }
        // Only the current user's profile is queried. A null result becomes an empty list.
        launcherApps.getShortcuts(query, android.os.Process.myUserHandle())
            ?.filter { it.isEnabled }
            ?.sortedWith(AppComparator(1))
            ?: emptyList()
    } catch (e: Exception) {
        // Any failure gives the same empty list as a missing permission, so callers never see an
        // exception.
        emptyList()
    }
}

/**
 * A missing or blank value gives an empty set. "a,b" gives {a, b}, with duplicates collapsed.
 */
fun getHiddenApps(context: Context): Set<String> =
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
        .getString("hidden_apps", "")
        .orEmpty()
        .takeIf { !it.isBlank() }
        ?.split(",")
        ?.toSet()
        .orEmpty()

fun setAppHidden(context: Context, packageName: String, hidden: Boolean) {
    val current = getHiddenApps(context).toMutableSet()
    // Adding a name that is already present, or removing an absent one, leaves the set unchanged.
    // With "a,b" stored, hiding "c" writes "a,b,c".
    if (hidden) current.add(packageName) else current.remove(packageName)
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
        .edit()
        .putString("hidden_apps", current.joinToString(","))
        .apply()
}
