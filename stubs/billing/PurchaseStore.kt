// Stand-in for the app store's billing service, which can't be had here: it answers unpaid. Only a
// test's own call sets another tier (1 lite, 2 premium, 3 premium plus).
package billing

object PurchaseStore {
    @Volatile
    var purchasedTier: Int = 0
}
