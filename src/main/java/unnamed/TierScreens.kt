package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import billing.PurchaseStore

/** The purchased tier: 0 none, 1 lite, 2 premium, 3 premium plus (the top tier). */
object TierScreens {
    @JvmStatic
    fun tier(@Suppress("UNUSED_PARAMETER") context: Context): Int = PurchaseStore.purchasedTier

    @JvmStatic
    fun hasLiteTier(context: Context): Boolean = tier(context) >= 1

    @JvmStatic
    fun hasPremiumTier(context: Context): Boolean = tier(context) >= 2

    @JvmStatic
    fun hasTopTier(context: Context): Boolean = tier(context) >= 3

    /** Writes text to a file of that name in the shared Downloads folder. */
    @JvmStatic
    fun writeDownloadFile(context: Context, name: String, text: String) {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, name)
            put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream")
        }
        val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray()) }
    }

    /** The tablet side-panel layout comes with the premium tier. */
    @JvmStatic
    fun isTabletUnlocked(context: Context): Boolean = hasPremiumTier(context)
}
