// The grid cells and text rows of LazyItemContent (kinds 0 to 3), kept out of the build: their list
// (DispatchLambda kind 3) is not built, and AppTileItem, AppItem and scaledSp exist nowhere. The
// hidden apps' rows (kind 4) are in LazyItemContent.kt.

package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import java.io.Serializable

/**
 * Draws one cell of an app list by index: kind picks a tile or a text row, while the label, usage
 * counts, context and click handler are stored once and read for every index.
 */
class LazyItemContentAppCells {
    val kind: Int
    val items: List<Any?>
    /**
     * Typed Serializable? but only ever given a String by the constructor, and both cell bodies
     * cast it back to String.
     */
    val label: Serializable?
    val store: Any?
    val context: Context
    val handler: Any?

    constructor(
        items: List<Any?>,
        label: String,
        store: Map<*, *>,
        context: Context,
        handler: EntryHandler,
        kind: Int,
    ) {
        this.kind = kind
        this.items = items
        this.label = label
        this.store = store
        this.context = context
        this.handler = handler
    }

    @Composable
    fun cell(index: Int) {
            // A kind outside 0 to 3 matches no branch and draws nothing for that index.
            when (kind) {
                // Kinds 0 to 2 differ only in the click and usage kinds. For example, kind 1
                // passes 6 and 2.
                0 -> gridItem(index, 5, 1)
                1 -> gridItem(index, 6, 2)
                2 -> gridItem(index, 4, 0)
                3 -> textItem(index)
            }
    }

    @Composable
    private fun gridItem(
        index: Int,
        clickKind: Int,
        usageKind: Int,
    ) {
        // A non-AppEntry item throws ClassCastException here, and an index outside items throws
        // IndexOutOfBoundsException.
        val entry = items[index] as AppEntry
        val text = label as String
        val counts = store as Map<String, Int>
        // An entry with no key in counts shows 0 uses rather than being skipped.
        val timesUsed = counts[entry.a] ?: 0
        // handler and clickKind never change within one instance, so entry alone is enough to key
        // the action.
        val onClick = remember(entry) {
            EntryClickAction(handler = handler as EntryHandler, item = entry, kind = clickKind)
        }
        // Keyed on context as well as entry, so a new Context rebuilds the usage action; usageKind
        // is fixed per instance, like clickKind.
        val onTimesUsedChanged = remember(context, entry) {
            UsageCounterAction(
                context = context,
                item = entry,
                kind = usageKind,
            )
        }

        AppTileItem(
            item = entry,
            label = text,
            timesUsed = timesUsed,
            onClick = onClick,
            onTimesUsedChanged = onTimesUsedChanged,
        )
    }

    @Composable
    private fun textItem(index: Int) {
        val entry = items[index] as AppEntry
        // Every label except "TEXT" sets iconOnly to true.
        val showText = label as String != "TEXT"
        val counts = store as Map<String, Int>
        // Same lookup as in gridItem: counts is keyed by entry.a, and a missing key gives 0.
        val timesUsed = counts[entry.a] ?: 0
        val onClick = remember(entry) {
            EntryClickAction(handler = handler as EntryHandler, item = entry, kind = 9)
        }
        val onTimesUsedChanged = remember(context, entry) {
            UsageCounterAction(
                context = context,
                item = entry,
                kind = 3,
            )
        }

        // Text rows always use click kind 9 and usage kind 3, whatever the instance's kind, with a
        // fixed 56 dp height and 18 dp width.
        AppItem(
            item = entry,
            iconOnly = showText,
            timesUsed = timesUsed,
            height = 56.dp,
            iconSize = scaledSp(22, 6),
            width = 18.dp,
            onClick = onClick,
            onTimesUsedChanged = onTimesUsedChanged,
        )
    }

}
