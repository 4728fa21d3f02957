/*
 * Compose UI for the notification area. PanelBar is the header row that toggles a panel,
 * visibleNotifications filters the tracked notifications, and NotificationPanel lists them with
 * their blocked apps. Blocking and unblocking save to preferences and bump
 * notificationFilterVersion, the shared state that makes the panel reload its blocked list.
 */
@file:JvmName("NotificationUi")

package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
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
    // With useDarkText the icon, label and arrow are black whatever the theme; the count always
    // keeps the theme's secondary colour.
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
        // The dot uses the accent colour while there are new items and the hint colour when only
        // dismissed ones remain. Tapping it runs onClearDismissed.
        if (hasNewItems || hasDismissedItems) {
            Box(
                Modifier.size(10.dp).background(if (hasNewItems) colors.accent else colors.textHint, CircleShape)
                    .clickable(onClick = onClearDismissed)
            )
        }
        // The arrow depends on both flags. A collapsed list bar (false, false) shows ▼ and an
        // expanded one shows ▲; for a grid bar it is the other way round.
        Text(if (isExpanded == isGrid) "▼" else "▲", color = textColor)
    }
}

/** Bumped when an app is blocked or unblocked, so the shown notifications are filtered again. */
val notificationFilterVersion = mutableStateOf(0)

/**
 * The notifications the panel shows: the tracked ones less the blocked apps' and, with the promo
 * filter on, the promotional ones; at most notif_max_per_app for each app.
 */
fun visibleNotifications(context: Context, tracked: List<NotificationData>): List<NotificationData> {
    val prefs = prefs(context)
    val blocked = NotificationBlockConfig.loadBlockedApps(context)
    val promo = prefs.getBoolean("notif_filter_promo", false)
    // Preferences are read on every call. With nothing saved, the promo filter is off and each app
    // keeps at most 3 notifications.
    val perApp = prefs.getInt("notif_max_per_app", 3)
    val shown = HashMap<String, Int>()
    // shown counts the notifications kept so far per package, in list order, so the first ones in
    // tracked win. Blocked and promotional ones are rejected before counting, so they take no
    // slot. For example, with a cap of 3, an app's fourth and fifth candidates are dropped; a cap
    // of 0 or less drops every notification.
    return tracked.filter { n ->
        if (n.packageName in blocked || promo && NotificationBlockConfig.PROMO_REGEX.containsMatchIn(n.title + " " + n.text)) {
            false
        } else {
            val count = (shown[n.packageName] ?: 0) + 1
            shown[n.packageName] = count
            count <= perApp
        }
    }
}

/**
 * The expanded notifications panel: a tap opens a notification and clears it, a long press blocks
 * its app; the blocked apps are listed at the end to be unblocked.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationPanel(notifications: List<NotificationData>, modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    // The blocked list is reloaded into a snapshot state list each time notificationFilterVersion
    // changes.
    val blocked = remember(notificationFilterVersion.value) { (NotificationBlockConfig.loadBlockedApps(ctx) as Set<String>).toMutableStateList() }
    LazyColumn(modifier.background(colors.background), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (notifications.isEmpty()) {
            item { Text("Aucune notification", color = colors.textSecondary, modifier = Modifier.padding(12.dp)) }
        }
        // Keys must be unique: LazyColumn rejects two items with the same notification key.
        items(notifications, key = { it.key }) { n ->
            // AppIconLoader: the icon is loaded off the main thread, null while loading or if none.
            val icon = produceState<ImageBitmap?>(null, n.packageName) {
                // The producer restarts only when the row's package changes; until it finishes,
                // the row draws the fallback icon.
                value = withContext(Dispatchers.IO, AppIconLoader(ctx, n, null) as suspend CoroutineScope.() -> ImageBitmap?)
            }.value
            // A tap hands the notification to NotificationClickHandler kind 28. A long press
            // appends its package to the saved comma-joined notif_blocked_apps list and bumps the
            // version, which reloads the blocked list below.
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.surface)
                    .combinedClickable(
                        onClick = { NotificationClickHandler(28, ctx, n).invoke() },
                        onLongClick = {
                            val apps = NotificationBlockConfig.loadBlockedApps(ctx) as Set<String> + n.packageName
                            prefs(ctx).edit()
                                .putString("notif_blocked_apps", apps.joinToString(",")).apply()
                            notificationFilterVersion.value++
                        }
                    )
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) Image(icon, null, Modifier.size(36.dp).clip(RoundedCornerShape(8.dp)))
                else FallbackAppIcon(n.packageName.substringAfterLast('.'), 36.dp)
                Column(Modifier.weight(1f)) {
                    Text(n.title, color = colors.text, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // An empty text drops the second line instead of leaving a blank one.
                    if (n.text.isNotEmpty()) Text(n.text, color = colors.textSecondary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        if (blocked.isNotEmpty()) {
            item { Text("Applications bloquées", color = colors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 12.dp)) }
            items(blocked.toList()) { pkg ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(pkg, color = colors.text, modifier = Modifier.weight(1f))
                    Text(
                        "Débloquer", color = colors.accent, fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.clickable {
                            // The unblock runs through DeferredActionLambda kind 3 with the
                            // package and the state list. The version bump then reloads blocked
                            // from preferences.
                            DeferredActionLambda(ctx, pkg, blocked, 3).invoke()
                            notificationFilterVersion.value++
                        }.padding(8.dp)
                    )
                }
            }
        }
    }
}
