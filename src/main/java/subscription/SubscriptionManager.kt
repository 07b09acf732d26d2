package subscription

import android.content.Context
import android.util.Log
import app.billing.BillingChecker
import app.billing.BillingUtil
import app.config.CreateParams
import app.listener.Listener
import app.provider.ProductType
import app.provider.Provider
import app.result.BillingResult
import app.scope.AppScope
import app.storage.BillingStore
import app.store.Store
import app.store.StoreFactory
import app.subscription.DelayedAction
import app.subscription.SubscriptionManager as AppSubscriptionManager
import com.google.android.gms.internal.ads.I_2
import kotlinx.coroutines.launch

/**
 * Listens for billing client connection changes and forwards them
 * to the app's subscription state.
 */
class SubscriptionManager : Provider<Map<*, *>>,
    Listener, StoreFactory, BillingChecker {

    override fun saveState(): Map<*, *>? {
        return null
    }

    override fun restoreState(state: Map<*, *>?) {
    }

    /**
     * Every package name, null included, maps to DEFAULT.
     */
    override fun findProduct(packageName: String?): ProductType {
        return DefaultProductType.DEFAULT
    }


    override fun queryReady(context: Context?, async: Boolean): Int {
        return BillingUtil.checkReady(context, async)
    }
    /**
     * Each cast throws if its field is null or of another type.
     */
    override fun createStore(params: CreateParams): Store {
        return BillingStore(
            params.context as Context,
            params.productId as String,
            params.appScope as AppScope,
            params.options
        )
    }

    override fun clear() {
    }

    /**
     * Readiness is cleared before the BILLING_SETUP action is launched.
     */
    fun onBillingDisconnected() {
        Log.w("SubscriptionManager", "Billing service disconnected")
        AppSubscriptionManager.billingReady.value = false
        AppSubscriptionManager.scope.launch {
            AppSubscriptionManager.delayedAction(DelayedAction.BILLING_SETUP)
        }
    }

    override fun queryAvailability(context: Context?): Int {
        return BillingUtil.checkAvailability(context)
    }
    /**
     * A failed setup only logs. billingReady keeps its previous value and no BILLING_SETUP action
     * is scheduled.
     */
    fun onBillingSetupFinished(result: BillingResult) {
        // Response code 0 means the client connected successfully
        if (result.responseCode == 0) {
            Log.d("SubscriptionManager", "Billing client connected")
            AppSubscriptionManager.billingReady.value = true
            AppSubscriptionManager.scope.launch {
                AppSubscriptionManager.delayedAction(DelayedAction.BILLING_SETUP)
            }
        } else {
            Log.w("SubscriptionManager", "Billing setup failed: ${result.debugMessage}")
        }

    }

    /**
     * Availability is queried only when queryReady returns 0. A nonzero readiness result sets c to
     * 1, a nonzero availability result sets c to -1, and c stays 0 when both calls return 0.
     */
    fun checkStatus(context: Context?, checker: BillingChecker): I_2 {
        val status = I_2()
        status.a = 0
        status.b = 0
        status.c = 0
        status.b = checker.queryReady(context, true)
        if (status.b != 0) {
            status.c = 1
        } else {
            status.a = checker.queryAvailability(context)
            if (status.a != 0) {
                status.c = -1
            }
        }
        return status
    }

}
