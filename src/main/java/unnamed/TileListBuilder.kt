/*
 * Adds the app list to a LazyColumn in a fixed order: an optional sticky header, then the list
 * header item, which always appears, then the apps. The apps are shown either one per row or
 * grouped into tile rows, depending on layoutMode. Selection state and the click callbacks are
 * passed straight through to the header and to each row.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
//  LISTE DES APPS — en-tête collant optionnel, en-tête, puis les apps
//  "ligne" : une app par ligne · "tuile1" : 1 colonne · sinon 2 colonnes
// ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.appListItems(
    showStickyHeader: Boolean,
    collapsed: Boolean,
    layoutMode: String,
    apps: List<AppEntry>,
    colors: LauncherColors,
    onStickyHeaderClick: () -> Unit,
    stickyTitle: String,
    stickySubtitle: String,
    context: Context,
    onHeaderClick: () -> Unit,
    headerText: String,
    headerCount: Int,
    pinnedApps: List<AppEntry>,
    onPinnedClick: (AppEntry) -> Unit,
    onPinnedLongClick: (AppEntry) -> Unit,
    onPinnedRemove: (AppEntry) -> Unit,
    onPinnedMove: (Int, Int) -> Unit,
    onHeaderLongClick: () -> Unit,
    onAppLongClick: (AppEntry) -> Unit,
    selectedPackages: ArrayList<String>,
    selectionMode: Boolean,
    onAppClick: (AppEntry) -> Unit
) {
    if (showStickyHeader) {
        stickyHeader {
            StickyHeader(colors, onStickyHeaderClick, stickyTitle, stickySubtitle)
        }
    }
    item {
        ListHeader(
            colors, context, onHeaderClick, collapsed, headerText, headerCount, pinnedApps,
            onPinnedClick, onPinnedLongClick, onPinnedRemove, onPinnedMove, onHeaderLongClick,
            onAppLongClick, selectedPackages, selectionMode
        )
    }
    // When collapsed, only the headers are emitted and no app items are added.
    if (!collapsed) {
        if (layoutMode == "ligne") {
            items(apps) { app ->
                AppRow(app, selectedPackages, selectionMode, onAppClick, context, onAppLongClick)
            }
        } else {
            // Any layoutMode other than "ligne" or "tuile1" gives two columns.
            val columns = if (layoutMode == "tuile1") 1 else 2
            // With 5 apps and 2 columns this gives [[a,b],[c,d],[e]]. The last row can hold fewer
            // entries than columns, and columns is passed to each row along with it.
            val rows = apps.chunked(columns)
            items(rows) { row ->
                AppTileRow(row, columns, selectedPackages, selectionMode, onAppClick, context, onAppLongClick)
            }
        }
    }
}
