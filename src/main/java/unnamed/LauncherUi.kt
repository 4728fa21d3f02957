/*
 * Draws the launcher's home screen and its apps panel in Compose. HomeScreen remembers the panel
 * states it shares, starts the shortcut and clock coroutines, reloads pinned and recent apps
 * whenever the loaded app lists or the panel's open state change, and hands everything to
 * HomeScreenContent inside SosGestureLayer. AppsPanel drops hidden apps from the loaded system and
 * user lists, builds one lazy grid from the chips row and the recent, pinned and section or A–Z
 * builders, and overlays the letter strip, the actions sheet and Smart Launch. Every tap goes
 * through launchCounted, which counts the use before opening the app.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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

    @JvmStatic
    fun readSystemSectionFlag(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun readAppsSectionFlag(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun isEnabled(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic
    fun setPrimaryFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    fun setSecondaryFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    fun setPanelOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

    @JvmStatic
    fun setNotificationsOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

    @JvmStatic
    fun setSearchOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

    fun isAlphaSortEnabled(context: Context): Boolean =
        prefs(context).getBoolean("drawer_alpha_sort", false)

    @JvmStatic
    fun saveAlphaSortEnabled(context: Context, enabled: Boolean) {
        // apply returns at once and writes the file in the background; a following read through
        // the same preferences already sees the new value.
        prefs(context).edit().putBoolean("drawer_alpha_sort", enabled).apply()
    }

    /** One app of the list: its icon (or its initial) over its label, the label override first. */
    @JvmStatic
    @JvmName("ListItem")
    @Composable
    fun ListItem(
        labels: Map<String, String>,
        iconSize: Float,
        textColor: Long,
        fontSize: Float,
        context: Context,
        onClick: (AppEntry) -> Any?,
        app: AppEntry,
        showIcon: Boolean
    ) {
        val label = labels[app.packageName] ?: app.label
        // Keyed on the package name, so getAppIcon runs once per package while this item stays
        // composed; a changed icon for the same package is not picked up until then.
        val icon = remember(app.packageName) { getAppIcon(context, app.packageName) }
        // Null unless an enclosing provider sets it, as AppsPanel does; with null,
        // combinedClickable gets no long-click handler and only the tap works.
        val onLongClick = LocalAppLongClick.current
        // clip comes before combinedClickable so the press feedback keeps the rounded shape, and
        // padding comes after it so the padded area also takes touches.
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).combinedClickable(onLongClick = onLongClick?.let { { it(app) } }) { onClick(app) }.padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showIcon) {
                // The corner radius is a quarter of the icon size: a 48 dp icon gets 12 dp
                // corners.
                Image(icon, null, Modifier.size(iconSize.dp).clip(RoundedCornerShape((iconSize / 4).dp)))
                Spacer(Modifier.height(4.dp))
            }
            // textColor holds a packed Color value as a Long; toULong hands it back to the Color
            // constructor unchanged, so AppsPanel's colors.text.value.toLong() round-trips to the
            // same colour.
            Text(label, color = Color(textColor.toULong()), fontSize = fontSize.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        }
    }

    /** A section's title; a tap opens or closes the section. */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, expanded: Boolean, onToggle: () -> Unit, trailing: (@Composable () -> Unit)?) {
        val colors = LocalColors.current
        // The title's weight of 1f takes the free width, pushing the trailing content and the
        // arrow to the end.
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 6.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = colors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            trailing?.invoke()
            Text(if (expanded) "▾" else "▸", color = colors.textSecondary)
        }
    }

    /** A choice chip of the apps panel. */
    @JvmStatic
    @Composable
    fun MenuChip(colors: LauncherColors, label: String, selected: Boolean, onClick: () -> Any?) = OptionChip(label, selected, colors, onClick)

    /**
     * The letter strip of the A–Z list: one letter per initial; touching or sliding over it jumps
     * to the first app of that letter. While a letter is held, it shows enlarged beside the strip.
     */
    @JvmStatic
    @Composable
    fun AlphaIndexStrip(items: List<AppEntry>, onSelect: (Int) -> Unit, expanded: Boolean, modifier: Modifier) {
        val colors = LocalColors.current
        val positions = LinkedHashMap<Any?, Int>()
        // getOrPut keeps only the first index seen for each uppercased initial, and the
        // LinkedHashMap keeps letters in order of first appearance. For labels apple, Avocado,
        // Banana the map is A to 0 and B to 2.
        items.forEachIndexed { i, app -> positions.getOrPut(app.label.take(1).uppercase()) { i } }
        val keys = positions.keys.toList()
        val selected = remember { mutableStateOf(-1) }
        val touchY = remember { mutableStateOf(0f) }
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // selected is -1 while no letter is held; the range check hides the pill then, and for
            // an index left over after the letter list got shorter.
            if (expanded && selected.value in keys.indices) {
                LetterPill(keys[selected.value].toString(), colors)
            }
            Column(
                Modifier.padding(4.dp).pointerInput(keys) { awaitEachGesture { tapSelection(onSelect, positions, keys, selected, touchY) } },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                for (key in keys) Text(key.toString(), color = colors.accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 1.dp))
            }
        }
    }

    @Composable
    private fun LetterPill(letter: String, colors: LauncherColors) {
        Box(Modifier.size(48.dp).clip(CircleShape).background(colors.accent), contentAlignment = Alignment.Center) {
            Text(letter, color = colors.onAccent, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * The home screen: remembers the states HomeScreenContent shares with the panels and composes
     * it. A launcher shortcut's action opens its panel, then onActionHandled clears it.
     */
    @JvmStatic
    @Composable
    fun HomeScreen(onOpenSettings: () -> Unit, shortcutAction: String?, onActionHandled: () -> Unit) {
        val context = LocalContext.current
        // Read from storage only when HomeScreen first enters composition; later changes reach the
        // screen only through this state.
        val layoutMode = remember { mutableStateOf(NavigationModes.readNavigationMode(context)) }
        val appsExpanded = remember { mutableStateOf(false) }
        val notificationsExpanded = remember { mutableStateOf(false) }
        val searchOpen = remember { mutableStateOf(false) }
        // ShortcutSetupContinuation variant 1 opens search or the notifications for the action.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(shortcutAction) {
            (ShortcutSetupContinuation(shortcutAction, { onActionHandled() }, appsExpanded, notificationsExpanded, searchOpen, null) as suspend CoroutineScope.() -> Any?)(this)
        }
        // Read only inside the derived state below, which recomputes when the tracker publishes a
        // new list.
        val tracked = NotificationTracker.active.collectAsState()
        // Remembered without keys: the calculation captures this context and these states once and
        // keeps reading them, rerunning visibleNotifications whenever any of the three states it
        // reads changes.
        val notifications = remember {
            derivedStateOf {
                // Read so that the filter settings are applied again each time the panel opens.
                notificationsExpanded.value
                notificationFilterVersion.value
                visibleNotifications(context, tracked.value)
            }
        }
        val hasNewApps = remember { mutableStateOf(false) }
        val notificationsDismissed = remember { mutableStateOf(false) }
        val pinnedApps = remember { mutableStateOf(emptyList<AppEntry>()) }
        val recentApps = remember { mutableStateOf(emptyList<AppEntry>()) }
        val system = LauncherAppsLoader.systemAppsStateSource.collectAsState().value
        val user = LauncherAppsLoader.userAppsStateSource.collectAsState().value
        // Re-read each time the apps panel opens or closes, so a launch made from it shows up.
        LaunchedEffect(system, user, appsExpanded.value) {
            val apps = system + user
            val usage = context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE)
            // Pins keep their saved order; a pinned package missing from the loaded lists is
            // dropped, as mapNotNull skips the null from firstOrNull.
            pinnedApps.value = loadPathPins(context).mapNotNull { pin -> apps.firstOrNull { it.packageName == pin } }
            // Only apps with a positive last_ timestamp count, newest first, at most USAGE_ROW.
            // With last_a 300, last_b 0 and last_c 500 the list is c then a.
            recentApps.value = apps.filter { usage.getLong("last_" + it.packageName, 0L) > 0L }
                .sortedByDescending { usage.getLong("last_" + it.packageName, 0L) }.take(USAGE_ROW)
        }
        val now = remember { mutableStateOf(LocalDateTime.now()) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) { ClockTickContinuation(now as MutableState<Any?>, 1)(this) }
        val selectedTab = remember { mutableStateOf<Int?>(null) }
        val showSettings = remember { mutableStateOf(false) }
        val showRename = remember { mutableStateOf(false) }
        // Nothing fills this map: the apps panel draws each icon through getAppIcon.
        val appIcons = remember { mutableStateOf(emptyMap<String, Drawable>()) }
        // The clock's format follows the 24 h setting.
        val content = remember(context, prefsVersion(context, "hour_24")) {
            HomeScreenContent(
                context, layoutMode, appsExpanded, notificationsExpanded, notifications, hasNewApps,
                notificationsDismissed, DateTimeFormatter.ofPattern(if (isHour24(context)) "HH:mm" else "h:mm a", Locale.ENGLISH),
                DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH), onOpenSettings, pinnedApps,
                recentApps, now, selectedTab, showSettings, showRename, appIcons, searchOpen
            )
        }
        SosGestureLayer { content() }
    }
}

/** How many apps the recent list holds. */
private const val USAGE_ROW = 4

/** Startup work run once the home screen is shown: the settings migration of a new version. */
fun runStartupTasks(context: Context) {
    // Launched in LauncherAppsLoader.scope rather than in a composition's scope, so the work's
    // lifetime follows that scope and runStartupTasks returns at once.
    LauncherAppsLoader.scope.launch(block = UpdateCheckCoroutine(context, null, 1) as suspend CoroutineScope.() -> Unit)
}

fun isGlobalLargeFont(context: Context): Boolean =
    prefs(context).getBoolean("global_large_font", false)

/**
 * Unlike the large-font flag, this one returns true until false is saved.
 */
fun isAppsBarEnabled(context: Context): Boolean =
    prefs(context).getBoolean("apps_bar_enabled", true)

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
    // awaitEachGesture restarts detectSwipe for every new gesture, so each swipe is judged on its
    // own against thresholdPx.
    awaitEachGesture { detectSwipe(thresholdPx, appsExpanded, notificationsExpanded) }
}

/**
 * The apps panel: the sort chips (SortSectionContent), the recent and pinned sections
 * (AppGridBuilder), then the system and user sections or one A–Z list with its letter strip
 * (GridContentBuilder, ContentListLambda). A tap counts the launch and opens the app; hidden apps
 * are left out.
 */
@Suppress("UNCHECKED_CAST")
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
    val ctx = LocalContext.current
    val colors = LocalColors.current
    val prefs = prefs(ctx)
    val system = LauncherAppsLoader.systemAppsStateSource.collectAsState().value
    val user = LauncherAppsLoader.userAppsStateSource.collectAsState().value
    // Read once into state; the actions sheet's hide callback gets this same state, and every
    // filter below reads hidden.value, so a change there recomposes all the lists.
    val hidden = remember { mutableStateOf(getHiddenApps(ctx)) }
    val alpha = remember { mutableStateOf(LauncherUi.isAlphaSortEnabled(ctx)) }
    val alphaIndex = remember { mutableStateOf(prefs.getBoolean("drawer_alpha_index", false)) }
    val systemOpen = remember { mutableStateOf(true) }
    val appsOpen = remember { mutableStateOf(true) }
    val showRecent = remember { mutableStateOf(true) }
    val showPinned = remember { mutableStateOf(true) }
    // The grid of AppGridBuilder is the search's (a query); the panel has none yet.
    val searching = remember { mutableStateOf(false) }
    // Read on every composition, defaulting to 4; it sets both the grid's column count and what
    // GridContentBuilder is given.
    val columns = prefs.getInt("app_list_columns", 4)
    val visibleSystem = system.filter { it.packageName !in hidden.value }
    val visibleUser = user.filter { it.packageName !in hidden.value }
    // The one sorted list of visible apps; the letter strip receives this list, and the indexes it
    // scrolls to below are positions in it.
    val all = (visibleSystem + visibleUser).sortedWith(AppComparator(0))
    val recent = recentApps.filter { it.packageName !in hidden.value }
    val pinned = pinnedApps.filter { it.packageName !in hidden.value }
    // Casts its argument back to AppEntry; anything else throws ClassCastException.
    val onClick = { app: Any? -> launchCounted(ctx, app as AppEntry) }
    val labels = AppLabelRegistry.labelsByPackage as Map<String, String>
    val grid = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // A long press opens the app's actions sheet; one of its smart chips opens Smart Launch.
    val sheetApp = remember { mutableStateOf<AppEntry?>(null) }
    val smartLaunch = remember { mutableStateOf<Pair<String, Map<String, String>>?>(null) }
    Box(modifier.background(colors.background)) {
        // Provided only around the grid, so a long press on an item inside it stores that app and
        // opens the actions sheet below.
        CompositionLocalProvider(LocalAppLongClick provides { sheetApp.value = it }) {
            LazyVerticalGrid(GridCells.Fixed(columns), Modifier.fillMaxSize(), grid, contentPadding = PaddingValues(12.dp)) {
                // maxLineSpan makes the chips row fill a whole line whatever the column count.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), Arrangement.spacedBy(6.dp),
                        content = SortSectionContent(ctx, alpha, colors, alphaIndex) as @Composable RowScope.() -> Unit)
                }
                AppGridBuilder(all, recent, pinned, searching, "", labels, ctx, { onClick(it) }, showRecent, showPinned)(this)
                GridContentBuilder(
                    all, visibleSystem, visibleUser, alpha, columns, getGlobalDisplayMode(ctx), labels, 48f,
                    colors.text.value.toLong(), 13f, ctx, onClick, scope, grid, systemOpen, appsOpen
                )(this)
            }
        }
        if (alpha.value && alphaIndex.value && all.isNotEmpty()) {
            // The A–Z items follow the chips row and the recent and pinned sections in the grid.
            fun section(apps: List<AppEntry>, open: Boolean) = if (apps.isEmpty()) 0 else 1 + if (open) apps.size else 0
            // Counts the grid items ahead of the A–Z list: the chips row, then for each non-empty
            // section one header plus its apps when open. With 3 recent apps open and 2 pinned
            // closed, offset is 1 + 4 + 1 = 6.
            val offset = 1 + section(recent, showRecent.value) + section(pinned, showPinned.value)
            // as binds tighter than +, so index is cast to Int before offset is added; with offset
            // 6, letter index 10 scrolls to item 16.
            val strip = ContentListLambda(all, { index -> scope.launch { grid.scrollToItem(offset + index as Int) } }, true, Modifier.align(Alignment.CenterEnd), 0, 0)
            (strip as @Composable () -> Unit)()
        }
        // The sheet shows while sheetApp is set; its close callback clears it, and a smart chip
        // stores the package and answers that open the overlay below.
        sheetApp.value?.let { app ->
            AppActionsSheet(
                app.label, app.packageName, app.packageName in hidden.value,
                { hide -> LambdaDispatcher(ctx, app, hidden, 16).invoke(hide) },
                { pkg, answers -> smartLaunch.value = pkg as String to answers as Map<String, String> },
                { sheetApp.value = null }
            )
        }
        smartLaunch.value?.let { (pkg, answers) ->
            val config = remember(pkg) { DelayUtils.getSmartLaunchConfig(ctx, pkg) }
            if (config != null) SmartLaunchOverlay(pkg, config, ctx, { smartLaunch.value = null }, initialAnswers = answers)
        }
    }
}

/** A tap on an app of the lists: the use is counted (UsageCounterAction), then the app opens. */
fun launchCounted(context: Context, app: AppEntry) {
    UsageCounterAction(context, app, 0).invoke()
    LaunchPackageAction(context, app.packageName, 0).invoke()
}

/** What a long press on an app of the list does: the apps panel opens the app's actions sheet. */
val LocalAppLongClick = compositionLocalOf<((AppEntry) -> Unit)?> { null }

/** A section header of the apps panel; a tap opens or closes the section. */
@Composable
fun AppSectionHeader(title: String, expanded: MutableState<Boolean>) =
    LauncherUi.SectionHeader(title, expanded.value, { expanded.value = !expanded.value }, null)

fun isRecentExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value

fun isPinnedExpanded(expanded: MutableState<Boolean>): Boolean = expanded.value

/** The label with the first match of query, ignoring case, in bold. */
fun highlightMatch(label: String, query: String): AnnotatedString = buildAnnotatedString {
    append(label)
    // Label Calendar with query LEND gives at 2, so characters 2 to 5 turn bold; a query that is
    // not found gives -1 and no style.
    val at = label.indexOf(query, ignoreCase = true)
    if (at >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), at, at + query.length)
}
