package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object LauncherUi {
    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    /**
     * The home screen: remembers the states HomeScreenContent shares with the panels and composes
     * it. A launcher shortcut's action opens its panel, then onActionHandled clears it.
     */
    @JvmStatic
    @Composable
    fun HomeScreen(onOpenSettings: () -> Unit, shortcutAction: String?, onActionHandled: () -> Unit) {
        val context = LocalContext.current
        val layoutMode = remember { mutableStateOf(readNavigationMode(context)) }
        val appsExpanded = remember { mutableStateOf(false) }
        val notificationsExpanded = remember { mutableStateOf(false) }
        val notifications = remember { mutableStateOf(emptyList<NotificationData>()) }
        val hasNewApps = remember { mutableStateOf(false) }
        val notificationsDismissed = remember { mutableStateOf(false) }
        val pinnedApps = remember { mutableStateOf(emptyList<AppEntry>()) }
        val recentApps = remember { mutableStateOf(emptyList<AppEntry>()) }
        val now = remember { mutableStateOf(LocalDateTime.now()) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) { ClockTickContinuation(now as MutableState<Any?>, 1)(this) }
        val selectedTab = remember { mutableStateOf<Int?>(null) }
        val showSettings = remember { mutableStateOf(false) }
        val showRename = remember { mutableStateOf(false) }
        val appIcons = remember { mutableStateOf(emptyMap<String, Drawable>()) }
        val content = remember(context) {
            HomeScreenContent(
                context, layoutMode, appsExpanded, notificationsExpanded, notifications, hasNewApps,
                notificationsDismissed, DateTimeFormatter.ofPattern(if (isHour24(context)) "HH:mm" else "h:mm a", Locale.ENGLISH),
                DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH), onOpenSettings, pinnedApps,
                recentApps, now, selectedTab, showSettings, showRename, appIcons
            )
        }
        content()
    }
}

/** Startup work run once the home screen is shown. */
suspend fun runStartupTasks(context: Context) {
}

fun isGlobalLargeFont(context: Context): Boolean =
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getBoolean("global_large_font", false)

fun isAppsBarEnabled(context: Context): Boolean =
    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getBoolean("apps_bar_enabled", true)

fun isDrawerExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value

fun setDrawerExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

/** A swipe up opens the apps panel; a swipe down closes it, or else the notifications panel. */
suspend fun PointerInputScope.handleDragGestures(
    thresholdPx: Float,
    appsExpanded: MutableState<Boolean>,
    notificationsExpanded: MutableState<Boolean>
) {
    awaitEachGesture { detectSwipe(thresholdPx, appsExpanded, notificationsExpanded) }
}

@Composable
fun AppsPanel(
    pinnedApps: List<AppEntry>,
    recentApps: List<AppEntry>,
    appIcons: Map<String, Drawable>,
    dismissed: Boolean,
    onDismiss: () -> Unit,
    onRestore: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier.background(LocalColors.current.background))
}
