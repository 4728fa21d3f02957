/*
 * Renders one row of a lazy list, either a CityEntry row handed to ContactRow or an app-shortcut
 * row built here. The mode decides how the untyped items and action are cast when invoke is called
 * with a row index. Shortcut icons are fetched through LauncherApps and stored in iconCache under
 * a package/id key, so later recompositions reuse the bitmap. Tapping a shortcut row tries to
 * start the shortcut and then runs the close callback.
 */
package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

// Lazy list item content: modes 0 and 1 draw list entries, mode 2 draws app shortcuts.
internal class ShortcutItemContent(
    private val items: List<*>,
    private val theme: LauncherColors,
    private val context: Context,
    private val action: Function<*>,
    private val mode: Int,
    ) {

        /**
         * Fixes the mode at 2, so invoke reads items as ShortcutInfo and the action as a callback
         * with no arguments; note that the primary constructor takes theme before context.
         */
        constructor(
            shortcuts: List<ShortcutInfo>,
            context: Context,
            onClose: () -> Unit,
            theme: LauncherColors,
        ) : this(shortcuts, theme, context, onClose, 2)

        /**
         * The function-type casts below check only the function's arity at runtime, because
         * argument types are erased.
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
            // Any mode other than 0 or 1 takes the shortcut branch, not only mode 2.
            when (mode) {
                // Modes 0 and 1 require items of CityEntry and an action taking one CityEntry;
                // other types fail the cast.
                0, 1 -> ContactRow(items[index] as CityEntry, theme, context, action as (CityEntry) -> Unit)
                else -> {
                    val shortcut = items[index] as ShortcutInfo
                    val onClose = action as () -> Unit
                    // Falls back from the short label to the long label to the id, so a shortcut
                    // with no labels shows its id.
                    val label = shortcut.shortLabel?.toString() ?: shortcut.longLabel?.toString() ?: shortcut.id
                    // Package and id are combined because a shortcut id is only unique within its
                    // package, giving keys such as "pkg/id".
                    val key = "${shortcut.`package`}/${shortcut.id}"
                    // An icon is stored only when a drawable was found, so a shortcut without one
                    // repeats this lookup on every composition.
                    var icon: ImageBitmap? = iconCache.get(key) as ImageBitmap?
                    if (icon == null) {
                        val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as? LauncherApps
                        if (launcherApps != null) {
                            try {
                                // Passing the display density lets the returned drawable match the
                                // screen.
                                val drawable = launcherApps.getShortcutIconDrawable(shortcut, context.resources.displayMetrics.densityDpi)
                                if (drawable != null) {
                                    // Rasterized at a fixed 72 by 72 pixels whatever the density,
                                    // then drawn at 36 dp below.
                                    icon = drawable.toBitmap(72, 72).asImageBitmap()
                                    iconCache.put(key, icon)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .clickable {
                                val apps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as? LauncherApps
                                try {
                                    apps?.startShortcut(shortcut, null, null)
                                } catch (e: Exception) {
                                }
                                // Runs after the start attempt even if LauncherApps is unavailable
                                // or startShortcut throws.
                                onClose()
                            }
                            .semantics(mergeDescendants = false) {}
                            .padding(horizontal = 10.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Without an icon, both the image and the spacer are left out, so the
                        // label starts at the row padding.
                        if (icon != null) {
                            Image(
                                bitmap = icon,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp)
                                    .clip(RoundedCornerShape(10.dp))
                            )
                            Spacer(Modifier.width(14.dp))
                        }

                        Text(
                            text = label,
                            color = theme.text,
                            fontSize = scaledTextSize(context, 16),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
