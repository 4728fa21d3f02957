/*
 * Loads the launchable activities of one user profile and fills the shared icon cache before the
 * app list is drawn. LoadActivitiesTask returns every launchable activity except those of this
 * launcher's own package. PrepareActivitiesTask then walks a list like that one and stores a 96×96
 * icon for each package the registry cannot yet supply.
 */
package unnamed

import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.UserHandle
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope

/** The launchable activities of the user's profile, this launcher's own left out. */
class LoadActivitiesTask(
    private val launcherApps: LauncherApps,
    private val user: UserHandle,
    private val ownPackage: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> List<LauncherActivityInfo> {
    /**
     * A null package asks LauncherApps for every launchable activity of user; entries whose
     * package equals ownPackage are dropped.
     */
    override suspend fun invoke(scope: CoroutineScope): List<LauncherActivityInfo> =
        launcherApps.getActivityList(null, user).filter { it.applicationInfo.packageName != ownPackage }
}

/** Puts each activity's icon in the shared icon cache, so the list draws without loading them. */
class PrepareActivitiesTask(
    private val activities: List<LauncherActivityInfo>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (activity in activities) {
            val pkg = activity.applicationInfo.packageName
            // Only packages for which loadIcon gives null are drawn, so a package is not drawn
            // again once its icon can be loaded. getIcon(0) uses the default density.
            if (AppLabelRegistry.loadIcon(pkg) == null) {
                AppLabelRegistry.imageCache.put(pkg, activity.getIcon(0).toBitmap(96, 96).asImageBitmap())
            }
        }
    }
}
