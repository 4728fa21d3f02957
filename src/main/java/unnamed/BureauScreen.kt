package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The home desk between the two bars: the clock, the date and the tiles. */
@Composable
fun BureauScreen(
    pinnedApps: List<AppEntry>,
    time: String,
    date: String,
    selectedTab: Int?,
    onTabSelect: (Int?) -> Unit,
    onAppClick: (Int?) -> Unit,
    onAppLongClick: () -> Unit,
    showGridTransition: Boolean,
    onToggleGridTransition: () -> Unit,
    forceShowText: Boolean,
    onToggleForceText: () -> Unit,
    onRenameApp: () -> Unit,
    onOpenSettings: () -> Unit,
    onPickGridItem: (String?) -> Unit,
    onPinApp: () -> Unit,
    onOpenDrawer: () -> Unit,
    openCreate: Boolean,
    isDrawerOpen: Boolean,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current
    Column(modifier) {
        Text(time, color = colors.text)
        Text(date, color = colors.textSecondary)
    }
}
