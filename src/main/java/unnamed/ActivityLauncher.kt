package unnamed

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent

/**
 * Starts an activity for a result: an Intent as it is, a scan request as the scanner's Intent; a
 * permission name asks for that permission.
 */
class ActivityLauncher(private val activity: Activity, private val requestCode: Int) {
    fun launch(input: Any) {
        if (input is String) return activity.requestPermissions(arrayOf(input), requestCode)
        val intent = if (input is QrDialogParams) {
            Intent("com.google.zxing.client.android.SCAN").apply {
                input.a.forEach { (key, value) -> if (value is Boolean) putExtra(key, value) else putExtra(key, value.toString()) }
            }
        } else {
            input as Intent
        }
        activity.startActivityForResult(intent, requestCode)
    }
}

/** A scan request's options. */
class QrDialogParams {
    @JvmField
    val a = HashMap<String, Any>()
}

object RoleHelper {
    /** The request to become the home app, or null where the role is unavailable or already held. */
    @JvmStatic
    fun e(roleManager: RoleManager): Intent? =
        if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME) && !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
            roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
        } else {
            null
        }
}
