package unnamed

import android.content.Context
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

    /** The tablet side-panel layout comes with the premium tier. */
    @JvmStatic
    fun isTabletUnlocked(context: Context): Boolean = hasPremiumTier(context)
}
