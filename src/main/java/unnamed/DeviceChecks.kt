/*
 * Stateless helpers: DeviceChecks reads the Build manufacturer and SDK level each time it is
 * called, and NumberUtils tests whether text parses as a Double; @JvmStatic lets Java callers use
 * them without INSTANCE.
 */
package unnamed

import android.os.Build

/** What the Smart Launch flows ask of the device. */
object DeviceChecks {
    @JvmStatic
    fun isSamsungDevice(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** Android before 9: the flows leave out the options such a system lacks. */
    @JvmStatic
    fun isLegacyDevice(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.P

    /** As isLegacyDevice: the camera flow leaves the selfie out before Android 9. */
    @JvmStatic
    fun isSelfieUnsupported(): Boolean = isLegacyDevice()
}

object NumberUtils {
    /** Whether the text reads as a decimal number. */
    @JvmStatic
    fun isDecimal(text: String): Boolean = text.toDoubleOrNull() != null
}
