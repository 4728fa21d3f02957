@file:JvmName("NotificationUi")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A bar that opens its panel (notifications at the top, apps at the bottom): icon, label, count,
 * a dot for new items that a tap clears, and an arrow toward where the panel opens.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PanelBar(
    label: String,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    hasNewItems: Boolean,
    hasDismissedItems: Boolean,
    onClearDismissed: () -> Unit,
    itemCount: Int,
    itemsPerRow: (() -> Unit)?,
    emptyIcon: ImageVector,
    isGrid: Boolean,
    useDarkText: Boolean,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current
    val textColor = if (useDarkText) Color.Black else colors.text
    Row(
        modifier
            .fillMaxWidth()
            .background(if (isExpanded) colors.surfaceVariant else colors.surface)
            .combinedClickable(onLongClick = itemsPerRow, onClick = onToggle)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(emptyIcon, contentDescription = null, tint = textColor)
        Text(label, color = textColor, modifier = Modifier.weight(1f))
        if (itemCount > 0) Text("$itemCount", color = colors.textSecondary)
        if (hasNewItems || hasDismissedItems) {
            Box(
                Modifier.size(10.dp).background(if (hasNewItems) colors.accent else colors.textHint, CircleShape)
                    .clickable(onClick = onClearDismissed)
            )
        }
        Text(if (isExpanded == isGrid) "▼" else "▲", color = textColor)
    }
}

/** The expanded notifications panel. */
@Composable
fun NotificationPanel(notifications: List<NotificationData>, modifier: Modifier = Modifier) {
    Box(modifier.background(LocalColors.current.background))
}
