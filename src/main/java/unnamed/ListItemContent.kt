/*
 * Draws one row of a lazy list of app entries, laid out by mode. The lazy list calls invoke with
 * its item scope, the row index, the composer and change flags, and invoke runs the row composable
 * on that composer. Modes 0 and 1 draw the label as a full-width text row, and any other mode
 * draws an icon or letter tile, the label and a plus sign. Every tap goes through
 * EntryClickAction, which hands the entry's package name to onItemClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * mode picks the row layout; items is read at the index the list passes, so that index must lie
 * within items or get throws.
 */
class ListItemContent private constructor(
    val mode: Int,
    val items: List<AppEntry>,
    val theme: LauncherColors,
    val onItemClick: (String) -> Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Lets the caller choose the mode; only 0 and 1 get text rows, and any other value gets the
     * icon row.
     */
    constructor(
        items: ArrayList<AppEntry>,
        theme: LauncherColors,
        onItemClick: (String) -> Any?,
        mode: Int
    ) : this(mode, items, theme, onItemClick)

    /**
     * Fixes mode at 2, so rows built this way always take the icon branch of row.
     */
    constructor(
        items: List<AppEntry>,
        onItemClick: (String) -> Any?,
        theme: LauncherColors
    ) : this(2, items, theme, onItemClick)

    /**
     * Only index and composer are used; the scope is ignored and 0 is passed as the change flags
     * instead of the incoming changed value.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val p2 = index as Int
        val content: @Composable () -> Unit = { row(p2) }
        // A composable lambda is compiled to a function taking the composer and change flags, so
        // the row runs on the composer handed in by the lazy list.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    }

    @Composable
    private fun row(p2: Int) {
        when (mode) {
            0 -> {
                val item = items.get(p2)
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { EntryClickAction(onItemClick, item, 2).invoke() }
                        .padding(horizontal = 0.dp, vertical = 14.dp),
                    text = item.label,
                    color = theme.text,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            // Same as mode 0 except kind 3; EntryClickAction never reads kind, so taps in both
            // modes just pass the package name.
            1 -> {
                val item = items.get(p2)
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { EntryClickAction(onItemClick, item, 3).invoke() }
                        .padding(horizontal = 0.dp, vertical = 14.dp),
                    text = item.label,
                    color = theme.text,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            else -> {
                val item = items.get(p2)
                // Icon and placeholder corners use 70% of the theme radius, so a radius of 20
                // gives 14 dp corners.
                val r = theme.cornerRadius
                // A null bitmap from the registry selects the letter placeholder below instead of
                // the image.
                val imageBitmap: ImageBitmap? = AppLabelRegistry.loadIcon(item.packageName)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .clickable { EntryClickAction(onItemClick, item, 10).invoke() }
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    if (imageBitmap != null) {
                        Image(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape((r * 0.7f).dp)),
                            bitmap = imageBitmap,
                            contentDescription = null,
                        )
                    } else {
                        // Placeholder showing the first letter of the label
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape((r * 0.7f).dp))
                                .background(theme.accent.copy(alpha = 0.15f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Locale.ROOT keeps the letter the same under every device locale; an
                            // empty label yields an empty placeholder.
                            Text(
                                text = item.label.take(1).uppercase(Locale.ROOT),
                                color = theme.accent,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    // Weight 1 gives the label all width left after the tile and spacer, pushing
                    // the plus sign to the row's end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.label,
                        color = theme.text,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                    )

                    Text(
                        text = "+",
                        color = theme.accent,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Light,
                    )
                }
            }
        }
    }
}

/** A tap on an app row: the row's handler gets the app's package (the same for every kind). */
class EntryClickAction(val handler: (String) -> Any?, val item: AppEntry, val kind: Int) : () -> Unit {
    /**
     * kind is not read, so every kind of row reports only the package name.
     */
    override fun invoke() {
        handler.invoke(item.packageName)
    }
}
