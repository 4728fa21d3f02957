package unnamed

import android.content.pm.LauncherApps

import com.telnoza.launcher.MainActivity
import kotlinx.coroutines.CoroutineScope

// Loads the launcher data with the activity's application context.
internal fun ShortcutLoader(
    activity: MainActivity,
    launcherApps: LauncherApps,
): suspend CoroutineScope.() -> Unit = {
    LauncherAppsLoader.loadLauncherApps(activity.applicationContext, launcherApps)
}
