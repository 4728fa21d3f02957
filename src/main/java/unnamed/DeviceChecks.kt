package unnamed

import android.os.Build

/** What the Smart Launch flows ask of the device and of typed numbers. */
object DeviceChecks {
    @JvmStatic
    fun isSamsungDevice(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** Android before 9: the flows leave out the options such a system lacks. */
    @JvmStatic
    fun isLegacyDevice(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.P

    /** As isLegacyDevice: the camera flow leaves the selfie out before Android 9. */
    @JvmStatic
    fun isSelfieUnsupported(): Boolean = isLegacyDevice()

    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)

    /** The text with each old separator replaced, e.g. "45,50" with "," and "." gives "45.50". */
    @JvmStatic
    fun normalizeDecimal(text: String, old: String, new: String): String = text.replace(old, new)

    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}

object NumberUtils {
    /** Whether the text reads as a decimal number. */
    @JvmStatic
    fun isDecimal(text: String): Boolean = text.toDoubleOrNull() != null
}
