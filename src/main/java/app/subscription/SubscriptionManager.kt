/*
 * Connects the app to Play Billing through a companion object that holds one shared BillingClient,
 * the preferences and the StateFlows. queryProducts fetches the lifetime INAPP and yearly SUBS
 * product details and publishes them as GalleryItems to ConsentManager. restorePurchases reads
 * owned purchases, checking lifetime before subscription, and sets the tier to PREMIUM or resets
 * it. A purchase launch sets a shared in-progress flag, which only a failed launch or
 * onPurchasesUpdated clears; a completed purchase sets the tier, stores "premium" and the purchase
 * type, then acknowledges it. billingClient and preferences must be assigned first, since each
 * method returns or skips its writes while they are null.
 */
package app.subscription

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Singleton that manages Google Play Billing.
 *
 * Handles:
 * - Querying available products
 * - Launching purchase flows
 * - Acknowledging purchases
 * - Restoring purchases
 */
class SubscriptionManager private constructor() : PurchasesUpdatedListener {

    /**
     * All shared state lives here, so every caller sees one billingClient, one preferences object
     * and one set of flows; the private constructor leaves instance as the only object, and it is
     * used for onPurchasesUpdated and acknowledgePurchase.
     */
    companion object {
        private const val TAG = "SubscriptionManager"

        // Product IDs (must match Google Play Console)
        const val PREMIUM_YEARLY_PRODUCT_ID = "premium_yearly"
        const val PREMIUM_LIFETIME_PRODUCT_ID = "premium_lifetime"

        @JvmField
        val instance = SubscriptionManager()

        // Coroutine scope for billing operations
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        // State flows for UI to observe
        val _billingReady = MutableStateFlow(false)
        val billingReadyState: StateFlow<Boolean> = _billingReady.asStateFlow()

        /**
         * True from a launch until a failed launch or onPurchasesUpdated sets it false; both
         * launch methods share it, so a lifetime flow blocks a subscription flow and the reverse.
         */
        private val _purchaseInProgress = MutableStateFlow(false)
        val purchaseInProgressState: StateFlow<Boolean> = _purchaseInProgress.asStateFlow()

        /**
         * Stays null until assigned; while null, saveUserChoice and savePurchaseType write nothing
         * but still log.
         */
        var preferences: SharedPreferences? = null

        /**
         * Every billing method reads this field and returns at once while it is null.
         */
        var billingClient: BillingClient? = null

        /**
         * Runs the INAPP query and then the SUBS query one after the other, each adding at most
         * one item, so the lifetime item always comes first. For example, if INAPP answers OK and
         * SUBS fails, the published list holds only the lifetime item.
         */
        suspend fun queryProducts() {
            val client = billingClient ?: run {
                Log.e(TAG, "queryProducts: billingClient is null")
                return
            }

            val products = mutableListOf<GalleryItem>()

            // Query LIFETIME (one-time purchase via INAPP)
            Log.d(TAG, "queryProducts: Querying INAPP product: $PREMIUM_LIFETIME_PRODUCT_ID")
            val lifetimeProduct = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PREMIUM_LIFETIME_PRODUCT_ID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val inAppParams = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(lifetimeProduct))
                .build()
            // The suspending extension waits for the answer, so the SUBS query starts only after
            // this one has finished.
            val inAppResult = client.queryProductDetails(inAppParams)
            Log.d(TAG, "queryProducts INAPP: responseCode=${inAppResult.billingResult.responseCode}")
            if (inAppResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the first details entry is used; a null or empty list adds nothing.
                inAppResult.productDetailsList?.firstOrNull()?.let { productDetails ->
                    Log.d(TAG, "queryProducts: Found lifetime product: ${productDetails.productId}")
                    // "?" is shown when the product has no one-time offer details.
                    val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "?"
                    products.add(GalleryItem(
                        productId = productDetails.productId,
                        title = productDetails.title,
                        description = productDetails.description,
                        price = price,
                        isLifetime = true
                    ))
                }
            }

            // Query YEARLY subscription via SUBS
            Log.d(TAG, "queryProducts: Querying SUBS product: $PREMIUM_YEARLY_PRODUCT_ID")
            val subsProduct = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PREMIUM_YEARLY_PRODUCT_ID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val subsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(subsProduct))
                .build()
            val subsResult = client.queryProductDetails(subsParams)
            Log.d(TAG, "queryProducts SUBS: responseCode=${subsResult.billingResult.responseCode}")
            if (subsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                subsResult.productDetailsList?.firstOrNull()?.let { productDetails ->
                    Log.d(TAG, "queryProducts: Found subscription product: ${productDetails.productId}")
                    // Takes the first pricing phase of the first offer; any missing link in that
                    // chain gives "?".
                    val price = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "?"
                    products.add(GalleryItem(
                        productId = productDetails.productId,
                        title = productDetails.title,
                        description = productDetails.description,
                        price = price,
                        isLifetime = false
                    ))
                }
            }

            // Returning here leaves any earlier _availableProducts value in place rather than
            // clearing it.
            if (products.isEmpty()) {
                Log.w(TAG, "queryProducts: No products found! Check Play Console setup:")
                Log.w(TAG, "  - Product IDs must exist and be ACTIVE")
                Log.w(TAG, "  - App must be in testing track")
                Log.w(TAG, "  - Account must be license tester")
                return
            }

            ConsentManager._availableProducts.value = products
            Log.d(TAG, "Loaded ${products.size} products")
        }

        /**
         * A purchase counts only in PURCHASED state, so pending purchases are ignored. The
         * lifetime check runs first, and when it finds a purchase the method returns without
         * querying subscriptions.
         */
        suspend fun restorePurchases() {
            // With no client, the tier and preferences are left untouched.
            val client = billingClient ?: return

            // Check INAPP purchases (lifetime - one-time purchases)
            val inAppResult = client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            )

            if (inAppResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val lifetimePurchase = inAppResult.purchasesList.firstOrNull { purchase ->
                    purchase.products.contains(PREMIUM_LIFETIME_PRODUCT_ID) &&
                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }

                if (lifetimePurchase != null) {
                    Log.d(TAG, "Lifetime purchase found")
                    ConsentManager._userTier.value = UserTier.PREMIUM
                    saveUserChoice("premium")
                    savePurchaseType("lifetime")
                    // Acknowledge if needed
                    if (!lifetimePurchase.isAcknowledged) {
                        // acknowledgePurchase is an instance member, hence the call through
                        // instance; it is awaited before returning.
                        instance.acknowledgePurchase(lifetimePurchase)
                    }
                    // Returning here means a user who owns both products is stored as "lifetime".
                    return
                }
            }

            // Check SUBS purchases (active subscriptions)
            val subsResult = client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            )

            if (subsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val activeSub = subsResult.purchasesList.firstOrNull { purchase ->
                    purchase.products.contains(PREMIUM_YEARLY_PRODUCT_ID) &&
                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }

                if (activeSub != null) {
                    Log.d(TAG, "Active subscription found")
                    ConsentManager._userTier.value = UserTier.PREMIUM
                    saveUserChoice("premium")
                    savePurchaseType("subscription")
                    if (!activeSub.isAcknowledged) {
                        instance.acknowledgePurchase(activeSub)
                    }
                    return
                }
            }

            Log.d(TAG, "No active purchases")

            // If user was premium but no valid purchase found, reset
            if (ConsentManager._userTier.value == UserTier.PREMIUM) {
                ConsentManager._userTier.value = UserTier.UNKNOWN
                saveUserChoice("")
                savePurchaseType("")
            }
        }

        /**
         * The check and the set of the flag both happen before the coroutine is launched, so a
         * repeated tap in between sees true and is refused.
         */
        @JvmStatic
        fun launchLifetimePurchase(activity: Activity) {
            val client = billingClient ?: return

            if (_purchaseInProgress.value) {
                Log.d(TAG, "Purchase already in progress")
                return
            }

            _purchaseInProgress.value = true

            // LifetimePurchaseFlow suspends while it queries details, so it runs inside the scope.
            scope.launch {
                LifetimePurchaseFlow(client, activity)
            }
        }

        @JvmStatic
        fun launchSubscriptionPurchase(activity: Activity) {
            // Same guard as the lifetime launch, sharing the same flag.
            val client = billingClient ?: return

            if (_purchaseInProgress.value) {
                Log.d(TAG, "Purchase already in progress")
                return
            }

            _purchaseInProgress.value = true

            scope.launch {
                YearlyPurchaseFlow(client, activity)
            }
        }

        /**
         * Runs the purchase of the lifetime product (INAPP): its details, then Play's purchase
         * screen. The result arrives in onPurchasesUpdated.
         */
        private suspend fun LifetimePurchaseFlow(client: BillingClient, activity: Activity) =
            launchPurchase(client, activity, PREMIUM_LIFETIME_PRODUCT_ID, BillingClient.ProductType.INAPP)

        /** Same for the yearly subscription (SUBS), with its first offer. */
        private suspend fun YearlyPurchaseFlow(client: BillingClient, activity: Activity) =
            launchPurchase(client, activity, PREMIUM_YEARLY_PRODUCT_ID, BillingClient.ProductType.SUBS)

        /** A launch that fails ends the purchase in progress, since no result will arrive. */
        private suspend fun launchPurchase(client: BillingClient, activity: Activity, productId: String, productType: String) {
            // Fetches the product details, builds the flow parameters and starts Play's screen.
            // response holds the query result until the launch replaces it, so the log shows
            // whichever step failed. For example, an OK query with an empty list leaves details
            // null: no launch happens, the response is still OK, but the second check still logs
            // and clears the flag.
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
            val result = client.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            )
            val details = result.productDetailsList?.firstOrNull()
            var response = result.billingResult
            if (response.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                // Only SUBS details carry offer details, so INAPP products get no offer token and
                // a subscription uses its first offer.
                details.subscriptionOfferDetails?.firstOrNull()?.let { detailsParams.setOfferToken(it.offerToken) }
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(detailsParams.build())).build()
                // OK here only means Play's screen was shown; the outcome arrives later in
                // onPurchasesUpdated, which clears the flag.
                response = client.launchBillingFlow(activity, flowParams)
            }
            // details == null also catches an OK response that returned no product.
            if (response.responseCode != BillingClient.BillingResponseCode.OK || details == null) {
                Log.w(TAG, "Purchase of $productId not started: ${response.debugMessage}")
                _purchaseInProgress.value = false
            }
        }

        /** Saves the tier's stored name ("free", "premium"). */
        @JvmStatic
        fun persistTier(choice: String) = saveUserChoice(choice)

        /** Work that follows a change of the billing connection. */
        suspend fun delayedAction(action: DelayedAction) {
            // The only branch loads products first and then restores purchases, each awaited in
            // turn.
            when (action) {
                DelayedAction.BILLING_SETUP -> {
                    queryProducts()
                    restorePurchases()
                }
            }
        }

        private fun saveUserChoice(choice: String) {
            // apply() stores the value in memory at once and writes it to disk in the background.
            preferences?.edit()?.putString("user_choice", choice)?.apply()
            Log.d(TAG, "Saved user choice: $choice")
        }

        private fun savePurchaseType(type: String) {
            preferences?.edit()?.putString("purchase_type", type)?.apply()
            Log.d(TAG, "Saved purchase type: $type")
        }
    }

    /**
     * Reads the companion's billingClient. A failure is only logged; restorePurchases tries again
     * on a later run, because it acknowledges whenever isAcknowledged is false.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val client = billingClient ?: return

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val result = client.acknowledgePurchase(params)
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Purchase acknowledged")
        } else {
            Log.w(TAG, "Failed to acknowledge: ${result.debugMessage}")
        }
    }

    // === PurchasesUpdatedListener ===

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Cleared first for every response code, including cancel and errors, so another purchase
        // can be started.
        _purchaseInProgress.value = false

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // purchases may be null even with OK, and then nothing happens.
                purchases?.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // A purchase that lists both products counts as lifetime.
                        val isLifetime = purchase.products.contains(PREMIUM_LIFETIME_PRODUCT_ID)
                        val isSubscription = purchase.products.contains(PREMIUM_YEARLY_PRODUCT_ID)

                        if (isLifetime || isSubscription) {
                            val purchaseType = if (isLifetime) "lifetime" else "subscription"
                            Log.d(TAG, "Purchase successful: $purchaseType")
                            ConsentManager._userTier.value = UserTier.PREMIUM
                            saveUserChoice("premium")
                            savePurchaseType(purchaseType)
                            // The callback is not suspending, so acknowledgement is launched in
                            // scope; the tier is already PREMIUM before it finishes.
                            scope.launch {
                                acknowledgePurchase(purchase)
                            }
                        }
                    }
                }
            }
            // A cancel leaves the tier and preferences unchanged.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d(TAG, "User canceled purchase")
            }
            else -> {
                Log.w(TAG, "Purchase failed: ${billingResult.debugMessage}")
            }
        }
    }
}
