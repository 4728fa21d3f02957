/*
 * Renders a launcher home screen from state holders passed in by the caller, choosing on each
 * composition between an onboarding wizard and the home layout. The home layout is a column with a
 * notifications bar on top, a weighted middle box, and an optional apps bar at the bottom. The
 * middle box stacks BureauScreen, the notification panel, the apps panel and the search layer. All
 * shared state lives in the MutableState fields, so the bar, panel and screen callbacks talk to
 * each other only by writing those fields and letting recomposition redraw. The tablet and phone
 * branches build the same tree except for size animation and bar text colour.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telnoza.launcher.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class HomeScreenContent(
    val context: Context,
    val layoutMode: MutableState<NavigationMode>,
    val appsExpanded: MutableState<Boolean>,
    val notificationsExpanded: MutableState<Boolean>,
    val notifications: State<List<NotificationData>>,
    val hasNewApps: MutableState<Boolean>,
    val notificationsDismissed: MutableState<Boolean>,
    val timeFormatter: DateTimeFormatter,
    val dateFormatter: DateTimeFormatter,
    val onClose: () -> Unit,
    val pinnedApps: State<List<AppEntry>>,
    val recentApps: State<List<AppEntry>>,
    val now: MutableState<LocalDateTime>,
    val selectedTab: MutableState<Int?>,
    val showSettings: MutableState<Boolean>,
    val showRename: MutableState<Boolean>,
    val appIcons: State<Map<String, Drawable>>,
    val searchOpen: MutableState<Boolean>
) : @Composable () -> Unit {

    /**
     * Each read of a `.value` below subscribes this composition to that state, so a write from any
     * callback re-runs invoke and rebuilds the tree.
     */
    @Composable
    override fun invoke() {
        // Supplies the background colour for both the wizard and the home layout.
        val colors = LocalColors.current

        var launchedPkg by remember { mutableStateOf<String?>(null) }

        // The onboarding is shown again whenever a newer tier is available than the one last completed.
        var showTutorial by remember {
            // Both values are read once, when the remembered state is created, and not again on
            // recomposition. With no stored key, shownTier is -1, so any tier of 0 or more shows
            // the wizard.
            val currentTier = OnboardingSteps.resolveTier(context)
            val shownTier = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)
                .getInt("onboarding_tier", -1)
            mutableStateOf(currentTier > shownTier)
        }
        // Set by the wizard and consumed by BureauScreen once the home layout is composed; it
        // stays true until a composition of the home layout reads it.
        var showTutorialCreate by remember { mutableStateOf(false) }

        // Keyed on Unit, so the tasks run once when this enters composition, not on each
        // recomposition, and are cancelled if it leaves.
        LaunchedEffect(Unit) { runStartupTasks(context) }

        // Converts the swipe distance at the current density; at a density of 2.75, for example,
        // 60dp becomes 165px.
        val swipeThresholdPx = with(LocalDensity.current) { 60.dp.toPx() }

        // In BUTTONS mode no drag handling is attached. The keys restart the gesture handler
        // whenever the mode or either expanded flag changes.
        val gestureModifier = if (layoutMode.value != NavigationMode.BUTTONS) {
            Modifier.pointerInput(layoutMode.value, appsExpanded.value, notificationsExpanded.value) {
                handleDragGestures(
                    thresholdPx = swipeThresholdPx,
                    appsExpanded = appsExpanded,
                    notificationsExpanded = notificationsExpanded
                )
            }
        } else {
            Modifier
        }

        val configuration = LocalConfiguration.current
        // All three conditions must hold. A 600dp-wide device held in portrait, or one without the
        // tablet unlock, falls through to the phone layout.
        val isTablet = configuration.smallestScreenWidthDp >= 600 &&
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            TierScreens.isTabletUnlocked(context)
        // With large font the panel takes a third of the screen width, so 1200dp gives 400dp;
        // otherwise it is a fixed 281dp.
        val sidePanelWidth = if (isGlobalLargeFont(context)) {
            (configuration.screenWidthDp / 3f).dp
        } else {
            281.dp
        }
        // Pads the side opposite the main hand, so a left-handed layout keeps its bars and panels
        // toward the start. Off tablets this is a plain Modifier and changes nothing.
        val handOffsetModifier = if (isTablet) {
            if (OnboardingSteps.isMainHandLeft(context)) Modifier.padding(end = sidePanelWidth)
            else Modifier.padding(start = sidePanelWidth)
        } else {
            Modifier
        }

        // Search shows while no panel is open; the FAB, in the corner away from the settings
        // button, opens and closes it.
        val searchLayer: @Composable BoxScope.() -> Unit = {
            if (!appsExpanded.value && !notificationsExpanded.value) {
                // The panel is drawn before the FAB, so the FAB sits above it in the Box and stays
                // tappable while search is open.
                if (searchOpen.value) SearchPanel(Modifier.fillMaxSize().then(handOffsetModifier))
                // A left main hand puts the button at BottomEnd; otherwise it goes to BottomStart.
                val corner = if (OnboardingSteps.isMainHandLeft(context)) Alignment.BottomEnd else Alignment.BottomStart
                // The same button both opens and closes search by flipping the shared flag.
                SearchFab({ searchOpen.value = !searchOpen.value }, Modifier.align(corner).padding(16.dp))
            }
        }

        // The wizard replaces the whole home layout. The gesture modifier is not attached here, so
        // drags cannot open panels while it shows.
        if (showTutorial) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background),
                contentAlignment = Alignment.TopStart
            ) {
                // onFinish only clears the remembered flag and writes no preference. onOpenCreate
                // queues the create request for the home layout.
                OnboardingSteps.OnboardingWizard(
                    onFinish = { showTutorial = false },
                    onOpenCreate = { showTutorialCreate = true }
                )
            }
        } else {
            // The gesture modifier sits on the outermost box, so a drag anywhere on the home
            // layout can open or close a panel.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background)
                    .then(gestureModifier),
                contentAlignment = Alignment.TopStart
            ) {
                // Differs from the phone branch only in having no size animation and always light
                // bar text.
                if (isTablet) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .navigationBarsPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Toggling notifications closes the apps panel and resets the dismissed
                        // flag. The new-items badge therefore shows only while hasNewApps is true
                        // and nothing has been dismissed.
                        PanelBar(
                            label = stringResource(R.string.bar_notifications),
                            isExpanded = notificationsExpanded.value,
                            onToggle = {
                                notificationsExpanded.value = !notificationsExpanded.value
                                appsExpanded.value = false
                                notificationsDismissed.value = false
                            },
                            hasNewItems = hasNewApps.value && !notificationsDismissed.value,
                            hasDismissedItems = notificationsDismissed.value,
                            onClearDismissed = { hasNewApps.value = false },
                            itemCount = notifications.value.size,
                            itemsPerRow = null,
                            emptyIcon = Icons.Default.Notifications,
                            isGrid = false,
                            useDarkText = false,
                            modifier = handOffsetModifier
                        )
                        // weight(1f) gives this box all height left between the two bars. Its
                        // children stack in order, later ones drawn above earlier ones.
                        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            // Pinned entries come first, then recent ones; the plus operator keeps
                            // an entry twice if it is in both lists.
                            val homeAllApps = pinnedApps.value + recentApps.value
                            // The create request is handed over once and then cleared.
                            val createRequested = showTutorialCreate
                            // The local copy keeps true for this pass, while the write schedules a
                            // recomposition that passes false. BureauScreen therefore sees the
                            // request in exactly one composition.
                            if (createRequested) {
                                showTutorialCreate = false
                            }
                            // Clicking the selected tab clears the selection, while clicking any
                            // other leaves it alone. onRenameApp cycles layoutMode by ordinal with
                            // wrap-around: with three entries, ordinal 2 gives (2 + 1) % 3 = 0.
                            // onPinApp reopens the wizard, which replaces this whole layout.
                            BureauScreen(
                                pinnedApps = homeAllApps,
                                time = now.value.format(timeFormatter),
                                date = now.value.format(dateFormatter),
                                selectedTab = selectedTab.value,
                                onTabSelect = { selectedTab.value = it },
                                onAppClick = { if (selectedTab.value == it) selectedTab.value = null },
                                onAppLongClick = { selectedTab.value = null },
                                showGridTransition = showSettings.value,
                                onToggleGridTransition = { showSettings.value = !showSettings.value },
                                forceShowText = showRename.value,
                                onToggleForceText = { showRename.value = !showRename.value },
                                onRenameApp = {
                                    val modes = NavigationMode.entries
                                    layoutMode.value = modes[(layoutMode.value.ordinal + 1) % modes.size]
                                },
                                onOpenSettings = onClose,
                                onPickGridItem = { launchedPkg = it },
                                onPinApp = { showTutorial = true },
                                onOpenDrawer = {
                                    appsExpanded.value = true
                                    notificationsExpanded.value = false
                                    notificationsDismissed.value = false
                                },
                                openCreate = createRequested,
                                isDrawerOpen = appsExpanded.value || notificationsExpanded.value,
                                modifier = Modifier.fillMaxSize()
                            )

                            // Drawn above BureauScreen and offset like the bars, so on tablets it
                            // covers only the side away from the hand panel.
                            if (notificationsExpanded.value) {
                                NotificationPanel(
                                    notifications = notifications.value,
                                    modifier = Modifier.fillMaxSize().then(handOffsetModifier)
                                )
                            }

                            // The fourth argument is the dismissed flag, and the two lambdas set
                            // it and clear it. While it is true, both bars show the dismissed
                            // state instead of the new-items badge.
                            if (appsExpanded.value) {
                                AppsPanel(
                                    pinnedApps.value,
                                    recentApps.value,
                                    appIcons.value,
                                    notificationsDismissed.value,
                                    { notificationsDismissed.value = true },
                                    { notificationsDismissed.value = false },
                                    modifier = Modifier.fillMaxSize().then(handOffsetModifier)
                                )
                            }
                            // Declared as a BoxScope extension so the FAB can use align here. It
                            // draws nothing while either panel is expanded.
                            searchLayer()
                        }

                        // The apps bar is hidden only when large font is on and the apps bar is
                        // disabled; every other combination shows it.
                        if (!(isGlobalLargeFont(context) && !isAppsBarEnabled(context))) {
                            // Mirrors the notifications bar: opening apps closes notifications,
                            // and the item count is fixed at 0.
                            PanelBar(
                                label = stringResource(R.string.bar_apps),
                                isExpanded = appsExpanded.value,
                                onToggle = {
                                    appsExpanded.value = !appsExpanded.value
                                    notificationsExpanded.value = false
                                    notificationsDismissed.value = false
                                },
                                hasNewItems = hasNewApps.value && !notificationsDismissed.value,
                                hasDismissedItems = notificationsDismissed.value,
                                onClearDismissed = { hasNewApps.value = false },
                                itemCount = 0,
                                itemsPerRow = null,
                                emptyIcon = Icons.Default.List,
                                isGrid = true,
                                useDarkText = false,
                                modifier = handOffsetModifier
                            )
                        }
                    }
                } else {
                // The phone branch adds animateContentSize, so changes in this column's measured
                // size animate instead of jumping.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same wiring as the tablet notifications bar, except that dark text follows
                    // the large-font setting.
                    PanelBar(
                        label = stringResource(R.string.bar_notifications),
                        isExpanded = notificationsExpanded.value,
                        onToggle = {
                            notificationsExpanded.value = !notificationsExpanded.value
                            appsExpanded.value = false
                            notificationsDismissed.value = false
                        },
                        hasNewItems = hasNewApps.value && !notificationsDismissed.value,
                        hasDismissedItems = notificationsDismissed.value,
                        onClearDismissed = { hasNewApps.value = false },
                        itemCount = notifications.value.size,
                        itemsPerRow = null,
                        emptyIcon = Icons.Default.Notifications,
                        isGrid = false,
                        useDarkText = isGlobalLargeFont(context),
                        modifier = handOffsetModifier
                    )
                    // Same stacking as the tablet branch: BureauScreen, then the two panels, then
                    // search on top.
                    Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    val homeAllApps = pinnedApps.value + recentApps.value
                    // The create request is handed over once and then cleared.
                    val createRequested = showTutorialCreate
                    // As on tablets, this write during composition hands the create request to
                    // BureauScreen for a single pass.
                    if (createRequested) {
                        showTutorialCreate = false
                    }
                    // Receives the same callbacks as the tablet branch, so selection, layout-mode
                    // cycling and wizard reopening behave identically on both layouts.
                    BureauScreen(
                            pinnedApps = homeAllApps,
                            time = now.value.format(timeFormatter),
                            date = now.value.format(dateFormatter),
                            selectedTab = selectedTab.value,
                            onTabSelect = { selectedTab.value = it },
                            onAppClick = { if (selectedTab.value == it) selectedTab.value = null },
                            onAppLongClick = { selectedTab.value = null },
                            showGridTransition = showSettings.value,
                            onToggleGridTransition = { showSettings.value = !showSettings.value },
                            forceShowText = showRename.value,
                            onToggleForceText = { showRename.value = !showRename.value },
                            onRenameApp = {
                                val modes = NavigationMode.entries
                                layoutMode.value = modes[(layoutMode.value.ordinal + 1) % modes.size]
                            },
                            onOpenSettings = onClose,
                            onPickGridItem = { launchedPkg = it },
                            onPinApp = { showTutorial = true },
                            onOpenDrawer = {
                                appsExpanded.value = true
                                notificationsExpanded.value = false
                                notificationsDismissed.value = false
                            },
                            openCreate = createRequested,
                            isDrawerOpen = appsExpanded.value || notificationsExpanded.value,
                            modifier = Modifier.fillMaxSize()
                        )

                        // Only one panel is normally open, because each bar and onOpenDrawer clear
                        // the other flag when opening theirs.
                        if (notificationsExpanded.value) {
                            NotificationPanel(
                                notifications = notifications.value,
                                modifier = Modifier.fillMaxSize().then(handOffsetModifier)
                            )
                        }

                        // Shares the caller's pinned and recent lists and the icon map, read fresh
                        // on each recomposition.
                        if (appsExpanded.value) {
                            AppsPanel(
                                pinnedApps.value,
                                recentApps.value,
                                appIcons.value,
                                notificationsDismissed.value,
                                { notificationsDismissed.value = true },
                                { notificationsDismissed.value = false },
                                modifier = Modifier.fillMaxSize().then(handOffsetModifier)
                            )
                        }
                        // Called last so the FAB draws above both panels whenever it is shown.
                        searchLayer()
                    }

                    // The same visibility rule as on tablets; when the bar is hidden, the middle
                    // box's weight takes the freed height.
                    if (!(isGlobalLargeFont(context) && !isAppsBarEnabled(context))) {
                        // Identical to the tablet apps bar apart from dark text following the
                        // large-font setting.
                        PanelBar(
                            label = stringResource(R.string.bar_apps),
                            isExpanded = appsExpanded.value,
                            onToggle = {
                                appsExpanded.value = !appsExpanded.value
                                notificationsExpanded.value = false
                                notificationsDismissed.value = false
                            },
                            hasNewItems = hasNewApps.value && !notificationsDismissed.value,
                            hasDismissedItems = notificationsDismissed.value,
                            onClearDismissed = { hasNewApps.value = false },
                            itemCount = 0,
                            itemsPerRow = null,
                            emptyIcon = Icons.Default.List,
                            isGrid = true,
                            useDarkText = isGlobalLargeFont(context),
                            modifier = handOffsetModifier
                        )
                    }
                }
                }
            }
        }
    }
}
