/*
 * Starts work that reports back through the activity's result callbacks, choosing how by the
 * input's type. RoleHelper builds the request intent for the home role.
 */
package unnamed

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Starts an activity for a result: an Intent as it is, a scan request as the embedded scanner's
 * Intent (zxing-android-embedded's CaptureActivity); a permission name asks for that permission.
 */
class ActivityLauncher(private val activity: Activity, private val requestCode: Int) {
    fun launch(input: Any) {
        // A String is treated as a permission name. The answer comes to onRequestPermissionsResult
        // with this launcher's request code.
        if (input is String) return activity.requestPermissions(arrayOf(input), requestCode)
        val intent = if (input is QrDialogParams) {
            ScanOptions().apply { input.extras.forEach { (key, value) -> addExtra(key, value) } }.createScanIntent(activity)
        } else {
            // Any other type fails this cast with ClassCastException.
            input as Intent
        }
        // Scan requests and plain intents both report to onActivityResult under the same request
        // code.
        activity.startActivityForResult(intent, requestCode)
    }
}

/** A scan request's options (ScanOptions' extras). */
class QrDialogParams {
    @JvmField
    val extras = HashMap<String, Any>()
}

object RoleHelper {
    /** The request to become the home app, or null where the role is unavailable or already held. */
    @JvmStatic
    fun homeRoleRequest(roleManager: RoleManager): Intent? =
        if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME) && !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
            roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
        } else {
            null
        }
}
