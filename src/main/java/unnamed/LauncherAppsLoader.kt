/*
 * Turns the calling user's launchable activities into AppEntry values and publishes them as two
 * sorted lists, system and user. The lists go into MutableStateFlows that callers read through the
 * read-only StateFlow views. loadLauncherApps first fetches the activities and runs a preparation
 * task on Dispatchers.IO. It then builds, sorts and splits the entries.
 */
package unnamed

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

object LauncherAppsLoader {
    val systemAppsState: MutableStateFlow<List<AppEntry>> = MutableStateFlow(emptyList())
    val userAppsState: MutableStateFlow<List<AppEntry>> = MutableStateFlow(emptyList())

    val systemAppsStateSource: StateFlow<List<AppEntry>> = systemAppsState.asStateFlow()
    val userAppsStateSource: StateFlow<List<AppEntry>> = userAppsState.asStateFlow()

    var launcherApps: LauncherApps? = null
    var appsChangeCallback: AppsChangeCallback? = null
    var loading: Boolean = false
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    suspend fun loadLauncherApps(context: Context, lApps: LauncherApps) {

        val userHandle: UserHandle = Process.myUserHandle()
        val myPkg = context.packageName

        // LoadActivitiesTask runs on Dispatchers.IO with this process's user handle and package
        // name, and its result is the only input to the entries built below.
        val launchableActs: List<LauncherActivityInfo> = withContext(
            Dispatchers.IO,
            LoadActivitiesTask(lApps, userHandle, myPkg, null, 0)
        )

        // PrepareActivitiesTask also runs on IO and completes before the loop reads any labels.
        // Its return value is dropped.
        withContext(
            Dispatchers.IO,
            PrepareActivitiesTask(launchableActs, null, 0)
        )

        val destination = ArrayList<AppEntry>(launchableActs.size)

        // Each activity yields one entry, so a package with two launchable activities yields two
        // entries.
        for (item in launchableActs) {
            val pkgName = item.applicationInfo.packageName
            // A label from AppLabelRegistry takes precedence over the activity's own label. The
            // system test below matches substrings without regard to case, so
            // com.example.PhoneBook counts as system because it contains "phone".
            val appLabel = AppLabelRegistry.labelsByPackage[item.applicationInfo.packageName]
                ?: item.label.toString()
            // Vendor packages and packages that look like core utilities count as system apps.
            val isSystem = pkgName.startsWith("com.samsung.") || pkgName.startsWith("com.sec.") ||
                    listOf("dialer", "phone", "maps", "waze","mms","messaging","messages","sms",
                        "camera","contacts","people","calendar","deskclock","clock","calculator",
                        "files","filemanager","myfiles","documentsui","settings","vending",
                        "galaxyapps","appstore","gallery","photos")
                        .any {pkgName.contains(it,true) }
            destination.add(
                AppEntry(
                    packageName  = item.applicationInfo.packageName,
                    label        = appLabel,
                    userHandle   = userHandle,
                    isSystemApp  = isSystem
                )
            )
        }

        // The entries are sorted once before the split, and the loop keeps that order, so both
        // lists come out in AppComparator(0) order.
        val allSorted = destination.sortedWith(AppComparator(0))

        val systemList = ArrayList<AppEntry>()
        val userList = ArrayList<AppEntry>()
        for(item in allSorted){
            if(item.isSystemApp){
                systemList.add(item);
            }else{
                userList.add(item);
            }
        }

        // The system list is published before the user list. A collector reading both between the
        // two writes can see the new system list next to the old user list.
        systemAppsState.value = systemList
        userAppsState.value = userList
    }

    }
