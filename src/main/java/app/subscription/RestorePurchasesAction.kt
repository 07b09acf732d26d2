/*
 * Invoking it runs SubscriptionManager.restorePurchases, re-checking owned purchases and the
 * stored tier.
 */
package app.subscription

/**
 * Restores previous purchases.
 */
class RestorePurchasesAction {
    suspend operator fun invoke() {
        SubscriptionManager.restorePurchases()
    }
}
