package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.Serializable

/**
 * Each instance is one lazy-layout item body: a row of the hidden apps (kind 4), a tap unhides
 * it. The fields are kept as Any? and cast back. The grid cells and text rows of kinds 0 to 3,
 * whose list is not built, are in LazyItemContentAppCells.kt.
 */
class LazyItemContent : (Any?, Any?, Any?, Any?) -> Any? {
    val kind: Int
    val items: List<Any?>
    val label: Serializable?
    val store: Any?
    val context: Context
    val handler: Any?

    /**
     * This constructor always sets kind 4, which falls to rowItem. Here label is the AppEntry
     * list, store the shared state and handler the color scheme.
     */
    constructor(
        items: List<Any?>,
        label: ArrayList<Any?>,
        context: Context,
        store: MutableState<Any?>,
        handler: LauncherColors,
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
            rowItem(index)
        }

        // A composable lambda is compiled to a function taking the composer and change flags,
        // so the item body runs on the composer handed in by the lazy layout.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(composer as Composer, 0)
    }

    @Composable
    private fun rowItem(index: Int) {
        val appId = items[index] as String
        val entries = label as ArrayList<AppEntry>
        // When no entry matches appId, the raw appId is shown as the row text.
        val entry = entries.firstOrNull { it.packageName == appId }
        val uiState = entry?.label ?: appId
        val colors = handler as LauncherColors
        // The row's click handler writes to the shared store state. It is keyed on appId so a
        // recycled row does not keep the previous id.
        val onItemToggle = remember(context, appId) {
            ClickHandler(context, appId, store as MutableState<Any?>, 0)
        }

        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                .clickable(onClick = onItemToggle)
                .padding(horizontal = 10.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = uiState,
                modifier = Modifier.weight(1f),
                color = colors.text,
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
