/*
 * Draws one square grid cell for the key at a given index: an icon or a fallback letter, a
 * one-line label, a border that marks the selected state and a badge in one corner. invoke wraps
 * cell in a composable lambda and runs it with the grid's composer. Taps and long presses go to
 * handler objects built from the key and the two shared states. One selectedState serves every
 * cell this instance draws, so the border and the badge change together across all of them.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Grid item body for one cell. The index must be valid for items, or items[index] throws. The
 * label and icon are looked up by the key at that index. progressState holds the picked keys.
 */
class LazyGridItemContent(
    val items: List<String>,
    val entries: ArrayList<AppEntry>,
    val colors: LauncherColors,
    val context: Context,
    val onItemClick: (Any?, Any?) -> Any?,
    val selectedState: MutableState<Boolean>,
    val progressState: MutableState<*>,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    /**
     * The incoming flags are dropped and 0 is passed as the changed flags, so the cell body is run
     * without skipping based on the caller's flags.
     */
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { cell(scope, index) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun cell(scope: LazyGridItemScope, index: Int) {
        // One value sets both corner sizes: with a radius of 20, the cell is clipped at 20dp and
        // the icon at 20 × 0.6 = 12dp.
        val radius = colors.cornerRadius

        scope.apply {
            val key = items[index]
            // Null when no entry has this key. The label then falls back to labelFromKey.
            val entry = entries.firstOrNull { it.packageName == key }
            // May return null, in which case the fallback letter below is drawn in place of the
            // icon.
            val icon = AppLabelRegistry.loadIcon(key)
            val label = entry?.label ?: labelFromKey(key)

            // One shape is shared by clip and border so the outline follows the clipped edge
            // exactly.
            val shape = RoundedCornerShape(radius.dp)

            // aspectRatio(1f) makes the cell square, and clipping before background keeps the fill
            // inside the rounded corners. The border is accent at 35% alpha while the flag read
            // from selectedState is set, and colors.border otherwise.
            val cellMod = Modifier
                .aspectRatio(1f)
                .clip(shape)
                .background(colors.surface)
                .border(1.dp, if (LauncherUi.readFlag(selectedState)) colors.accent.copy(alpha = 0.35f) else colors.border, shape)
                .combinedClickable(
                    onLongClick = remember(key, context) { ClickHandler(context, progressState, key) },
                    onClick = remember(key, context, onItemClick) {
                        // Both handlers are remembered with the key among their keys, so a cell
                        // reused for a different key gets new handlers rather than ones bound to
                        // the old key. onClick takes this object's invoke as a function reference.
                        RemoveItemAction(context, onItemClick, key, selectedState, progressState)
                    }::invoke,
                )

            Box(modifier = cellMod, contentAlignment = Alignment.Center) {
                // The Column is centred in the Box, and the 4dp padding keeps the icon and label
                // clear of the border.
                Column(modifier = Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    if (icon != null) {
                        Image(
                            bitmap = icon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(44.dp)
                                .clip(RoundedCornerShape(radius.dp * 0.6f))
                        )
                    } else {
                        // take(1) returns an empty string for an empty label, so no letter is
                        // shown and nothing throws. Locale.ROOT keeps the result independent of
                        // the device language.
                        val letter = label.take(1).uppercase(Locale.ROOT) // 最后兜底字母
                        Text(letter, color = colors.accent, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                    }
                    // A single line with an ellipsis keeps long labels from changing the cell's
                    // height.
                    Text(
                        text = label,
                        color = colors.text,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // Selection badge in the top-end corner
                if (selectedState.value) {
                    // A size of 18dp with 9dp corners, half the size, makes the badge a circle.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(18.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(colors.accent),
                        contentAlignment = Alignment.Center
                    ) {
                        // lineHeight equals fontSize so the line box is no taller than the glyph
                        // inside the 18dp badge.
                        Text(
                            "\u2212",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 12.sp,
                        )
                    }
                }

            }
        }
    }
}
