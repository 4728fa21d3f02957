package com.telnoza.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs apps in Robolectric's package manager, for the tests. */
object TestApps {
    fun install(pkg: String, label: String, filter: IntentFilter = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, filter)
    }

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("zenn_prefs", 0)

    /** Onboarding done, these tiles stored. */
    fun homeWithTiles(vararg packages: String) {
        prefs().edit().putInt("onboarding_tier", 0)
            .putString("tiles", packages.joinToString(",", "[", "]") { "{\"type\":\"app\",\"package\":\"$it\"}" }).commit()
    }
}
