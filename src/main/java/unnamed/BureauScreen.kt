package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

private fun prefs(context: Context) = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)

fun isSosEnabled(context: Context): Boolean = prefs(context).getBoolean("sos_enabled", false)

fun setSosEnabled(context: Context, enabled: Boolean) {
    prefs(context).edit().putBoolean("sos_enabled", enabled).apply()
}

/** The immobility alert's setting. */
fun isMonitoringEnabled(context: Context): Boolean = prefs(context).getBoolean("immobility_alert_enabled", false)

fun isHour24(context: Context): Boolean = prefs(context).getBoolean("hour_24", true)

fun setHour24Format(context: Context, hour24: Boolean) {
    prefs(context).edit().putBoolean("hour_24", hour24).apply()
}

fun setFlagA(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setFlagB(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The pinned places, comma-joined. */
fun savePathPins(context: Context, pins: List<String>) {
    prefs(context).edit().putString("path_pins", pins.joinToString(",")).apply()
}
