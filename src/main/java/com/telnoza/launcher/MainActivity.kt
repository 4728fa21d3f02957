/*
 * Hosts the launcher as a Compose screen and keeps three observable fields that other code reads
 * and writes: the pending intent action, the last permission answer and the last activity result.
 * onCreate records the starting action, applies the orientation setting, hands LauncherApps and a
 * change callback to the shared LauncherAppsLoader, starts the shortcut loader and sets the
 * content. onNewIntent and the two result callbacks only write the fields. onDestroy unregisters
 * the callback that onCreate registered.
 */
package com.telnoza.launcher

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.pm.ActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import unnamed.AppsChangeCallback
import kotlinx.coroutines.launch
import unnamed.LauncherAppsLoader
import unnamed.MainActivityContent
import unnamed.ShortcutLoader
import unnamed.getAppLanguage
import unnamed.prefs
import java.util.Locale

/** The HOME activity: the launcher UI, and the launcher shortcut's action for it to handle. */
class MainActivity : ComponentActivity() {
    /**
     * The action of the intent that started or last reached the activity. Null means there is
     * nothing to handle, and ActivityAction sets it back to null.
     */
    @JvmField
    val actionState: MutableState<String?> = mutableStateOf(null)

    /** The last permission answer: the permission, and whether it was granted. */
    @JvmField
    val permissionResult: MutableState<Pair<String, Boolean>?> = mutableStateOf(null)

    /** The last activity result: the request code, and the data it returned (null unless OK). */
    @JvmField
    val activityResult: MutableState<Pair<Int, Intent?>?> = mutableStateOf(null)

    /** The language chosen in the settings (app_language; empty for the system's) applies from the start. */
    override fun attachBaseContext(base: Context) {
        val language = getAppLanguage(base)
        if (language.isEmpty()) return super.attachBaseContext(base)
        // Works on a copy, so the base resources' own configuration is left untouched. A tag such
        // as "fr" becomes Locale.forLanguageTag("fr").
        val configuration = Configuration(base.resources.configuration).apply { setLocale(Locale.forLanguageTag(language)) }
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionState.value = intent?.action
        applyForcePortrait()
        val launcherApps = getSystemService(LauncherApps::class.java)!!
        LauncherAppsLoader.launcherApps = launcherApps
        // The callback is kept in the loader so onDestroy can unregister this same instance.
        LauncherAppsLoader.appsChangeCallback = AppsChangeCallback(this, launcherApps).also { launcherApps.registerCallback(it) }
        // Runs after launcherApps is stored above, on the loader's scope rather than one bound to
        // this activity.
        LauncherAppsLoader.scope.launch(block = ShortcutLoader(this, launcherApps))
        @Suppress("UNCHECKED_CAST")
        setContent(content = composableLambdaInstance(1287483906, true, MainActivityContent(this, 0)) as @Composable () -> Unit)
    }

    /** Holds the activity in portrait while force_portrait is on; at each start, and when its switch is flipped (SettingsLambda kind 6). */
    fun applyForcePortrait() {
        requestedOrientation = if (prefs(this).getBoolean("force_portrait", false)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onDestroy() {
        LauncherAppsLoader.appsChangeCallback?.let { LauncherAppsLoader.launcherApps?.unregisterCallback(it) }
        // Cleared so that a later onDestroy finds nothing to unregister a second time.
        LauncherAppsLoader.appsChangeCallback = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: a cancelled request 7 stores (7, null). The pair is compared by value, so
        // repeating an identical result does not change the state.
        activityResult.value = requestCode to data.takeIf { resultCode == RESULT_OK }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission is reported. An empty answer, as when the request is
        // interrupted, leaves the last value, and a missing grant counts as denied.
        if (permissions.isNotEmpty()) permissionResult.value = permissions[0] to (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        actionState.value = intent.action
    }
}
