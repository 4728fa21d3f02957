package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.Serializable

/**
 * Each instance is one lazy-layout item body. kind picks the body, and the fields are kept as Any?
 * and cast back per kind, so a kind paired with the wrong constructor fails with
 * ClassCastException.
 */
class LazyItemContent : QuadFunction<Any?, Any?, Any?, Any?, Unit> {
    val kind: Int
    val items: List<Any?>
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

    /**
     * This constructor always sets kind 4, which falls to rowItem. Here label is the AppEntry
     * list, store the shared state and handler the color scheme.
     */
    constructor(
        items: List<Any?>,
        label: ArrayList<Any?>,
        context: Context,
        store: MutableState<Any?>,
        handler: ColorScheme2,
    ) {
        this.kind = 4
        this.items = items
        this.label = label
        this.context = context
        this.store = store
        this.handler = handler
    }

    override fun invoke(
        scope: Any?,
        indexObj: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        // The lazy layout passes the item index boxed. It must be a valid position in items, or
        // the item lookups below throw.
        val index = (indexObj as Number).toInt()

        val content: @Composable () -> Unit = {
            when (kind) {
                // Kinds 0 to 2 differ only in the click and usage kinds. For example, kind 1
                // passes 6 and 2.
                0 -> gridItem(index, 5, 1)
                1 -> gridItem(index, 6, 2)
                2 -> gridItem(index, 4, 0)
                3 -> textItem(index)
                else -> rowItem(index)
            }
        }

        // A composable lambda is compiled to a function taking the composer and change flags,
        // so the item body runs on the composer handed in by the lazy layout.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(composer as Composer, 0)
    }

    @Composable
    private fun gridItem(
        index: Int,
        clickKind: Int,
        usageKind: Int,
    ) {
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

    @Composable
    private fun rowItem(index: Int) {
        val appId = items[index] as String
        val entries = label as ArrayList<AppEntry>
        // When no entry matches appId, the raw appId is shown as the row text.
        val entry = entries.firstOrNull { it.a == appId }
        val uiState = entry?.b ?: appId
        val colors = handler as ColorScheme2
        // The row's click handler writes to the shared store state. It is keyed on appId so a
        // recycled row does not keep the previous id.
        val onItemToggle = remember(context, appId) {
            ClickHandler(context, appId, store as MutableState<Any?>, 0)
        }

        Row(
            modifier = PathShapes
                .clipRoundedCorners(Modifier.fillMaxWidth(), 16f)
                .clickable(onClick = onItemToggle)
                .padding(horizontal = 10.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = uiState,
                modifier = Modifier.weight(1f),
                color = colors.e,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
            Text(
                text = "\uD83D\uDC41",
                fontSize = 18.sp,
            )
        }
    }
}
