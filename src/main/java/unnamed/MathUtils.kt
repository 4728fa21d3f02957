/*
 * Two device checks that read from the Context: the screen size class comes from the
 * configuration's masked screenLayout bits, and the hinge sensor comes from the package manager's
 * feature list.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

object MathUtils {
    /**
     * A screen large enough for the SOS helpers: a phone's (the normal size class) or larger, so
     * that every phone under 600 dp runs the alert detector; only small screens fall short.
     */
    @JvmStatic
    fun isLargeScreen(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_NORMAL

    /** A device with a hinge, as its hinge-angle sensor tells. */
    @JvmStatic
    fun isFoldableDevice(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
}
