/*
 * Changes a caller's ActivityOptions in place and returns nothing, so the caller goes on to use
 * that same object.
 */
package unnamed

import android.app.ActivityOptions

object ActivityOptionsHelper {
    /** Lets the PendingIntent start its activity from the background (API 34). */
    @JvmStatic
    fun allowBackgroundStart(options: ActivityOptions) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
    }
}
