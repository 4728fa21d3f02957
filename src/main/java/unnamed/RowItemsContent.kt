/*
 * Draws one row of a lazy list for each index, with every row holding a prepared list of AppEntry
 * items. Cells share the row width equally and are square. Short rows are padded with spacers up
 * to columnCount. Each tile launches through makeAction, or through LaunchPackageAction when
 * makeAction gives null. A long press hands the entry to onItemClick.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RowItemsContent(
    val rows: ArrayList<List<AppEntry>>,
    val columnCount: Int,
    val labels: ArrayList<String>,
    val showIcons: Boolean,
    val onItemClick: (AppEntry) -> Unit,
    val context: Context,
    val showToast: (String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within rows, and the row may be shorter than columnCount.
        val icons = rows[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            for (item in icons) {
                // Messages from makeAction's callback go to showToast, and a null result falls
                // back to launching the package directly.
                val icon = makeAction(item.packageName, context) {
                    showToast(it)
                } ?: LaunchPackageAction(context, item.packageName, 0)

                // weight(1f) gives each tile an equal share of the row, and aspectRatio(1f) makes
                // its height match that width.
                EnhancedAppTile(
                    packageName = item.packageName,
                    labels = labels,
                    showLabel = true,
                    showIcon = showIcons,
                    onLaunch = icon,
                    onLongClick = { onItemClick(item) },
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                )
            }
            // Fill the rest of a short row with empty cells so every tile keeps the same width.
            for (i in 0 until columnCount - icons.size) {
                // With 5 columns and 3 items, 2 spacers are added; with as many items as columns
                // or more, the range is empty and none are added.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
