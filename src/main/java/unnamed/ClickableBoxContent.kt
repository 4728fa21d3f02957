/*
 * Renders one lazy-list item: a full-width box, filled with the palette background and centered,
 * that holds a flip-clock body built from primaryText and secondaryText. Tapping that body runs
 * the stored onClick. All fields are fixed at construction, and invoke builds the composable
 * content and runs it on the composer the list passes in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ClickableBoxContent(
    val palette: LauncherColors,
    val onClick: () -> Any?,
    val primaryText: String,
    val secondaryText: String,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val content: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(palette.background)
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Remembering the action keyed on onClick keeps the same action across
                // recompositions until a different onClick arrives.
                val clickModifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(onClick) { NestedInvokeAction(7, onClick) }.let { action -> { action.invoke() } })

                // The click modifier goes to flipClockBody, so taps register across its full width
                // inside the padded box.
                flipClockBody(
                    oldText = primaryText,
                    newText = secondaryText,
                    fontSize = true,
                    animate = false,
                    modifier = clickModifier,
                    colorScheme2 = palette,
                    slot1 = true,
                )
            }
        }

        // A composable lambda is compiled to a function taking the composer and change flags,
        // so the item body runs on the composer handed in by the lazy list.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(composer as Composer, 0)
    }
}
