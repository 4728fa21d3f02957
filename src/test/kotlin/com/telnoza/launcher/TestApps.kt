/*
 * Prepares the device state that tests need: fake installed apps in Robolectric's package manager
 * and LauncherApps, and the launcher's own preferences. install registers a package and its main
 * activity with an intent filter; launchable builds on it and lists that activity in LauncherApps,
 * building LauncherActivityInfo by reflection because its constructors and inner types are not
 * public. prefs and homeWithTiles read and write the "zenn_prefs" file that the launcher code
 * uses.
 */
package com.telnoza.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserHandle
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs apps in Robolectric's package manager, for the tests. */
object TestApps {
    /**
     * The default filter is MAIN with LAUNCHER, so the activity answers launcher queries; its
     * class name is always the package name plus ".Main".
     */
    fun install(pkg: String, label: String, filter: IntentFilter = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val component = ComponentName(pkg, "$pkg.Main")
        // The label is set on the activity info too, so activity lookups show the same name as the
        // application.
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label
        pm.addIntentFilterForActivity(component, filter)
    }

    /** Installs the app and lists its launcher activity in LauncherApps. */
    fun launchable(pkg: String, label: String) {
        install(pkg, label)
        val app = RuntimeEnvironment.getApplication()
        val info = ActivityInfo().apply {
            packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        }
        val user = Process.myUserHandle()
        // These hidden platform classes are reached by name, and each argument type must match a
        // constructor exactly, or callConstructor fails.
        val states = ReflectionHelpers.callConstructor(
            Class.forName("android.content.pm.IncrementalStatesInfo"), ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ClassParameter.from(Float::class.javaPrimitiveType, 1f), ClassParameter.from(Long::class.javaPrimitiveType, 0L)
        )
        val internal = ReflectionHelpers.callConstructor(
            Class.forName("android.content.pm.LauncherActivityInfoInternal"), ClassParameter.from(ActivityInfo::class.java, info),
            ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), states), ClassParameter.from(UserHandle::class.java, user)
        )
        val activity = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, app),
            ClassParameter.from(Class.forName("android.content.pm.LauncherActivityInfoInternal"), internal)
        )
        // Listed for the current user, the same handle that was given to
        // LauncherActivityInfoInternal.
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(user, activity)
    }

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("zenn_prefs", 0)

    /** Onboarding done, these tiles stored. */
    fun homeWithTiles(vararg packages: String) {
        // homeWithTiles("a", "b") stores
        // [{"type":"app","package":"a"},{"type":"app","package":"b"}]; with no arguments the list
        // is "[]". onboarding_tier 0 marks onboarding as done.
        prefs().edit().putInt("onboarding_tier", 0)
            .putString("tiles", packages.joinToString(",", "[", "]") { "{\"type\":\"app\",\"package\":\"$it\"}" }).commit()
    }
}
