package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

object MathUtils {
    /** A large or extra-large screen, by the configuration's screen size class. */
    @JvmStatic
    fun isLargeScreen(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** A device with a hinge, as its hinge-angle sensor tells. */
    @JvmStatic
    fun isFoldableDevice(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
}
