/*
 * Passes billing-client connection callbacks into the shared state of
 * app.subscription.SubscriptionManager. A disconnect sets its _billingReady flag to false, and a
 * successful setup sets it to true. Both cases then launch the BILLING_SETUP delayed action on
 * that object's scope. A failed setup only logs and leaves the flag as it was.
 */
package subscription

import android.util.Log
import app.subscription.DelayedAction
import app.subscription.SubscriptionManager as AppSubscriptionManager
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

/**
 * Listens for billing client connection changes and forwards them
 * to the app's subscription state.
 */
class SubscriptionManager : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        Log.w("SubscriptionManager", "Billing service disconnected")
        AppSubscriptionManager._billingReady.value = false
        AppSubscriptionManager.scope.launch {
            AppSubscriptionManager.delayedAction(DelayedAction.BILLING_SETUP)
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Response code 0 means the client connected successfully
        if (result.responseCode == 0) {
            Log.d("SubscriptionManager", "Billing client connected")
            AppSubscriptionManager._billingReady.value = true
            // The callback returns at once, because launch does not wait for the delayed action to
            // finish.
            AppSubscriptionManager.scope.launch {
                AppSubscriptionManager.delayedAction(DelayedAction.BILLING_SETUP)
            }
        } else {
            Log.w("SubscriptionManager", "Billing setup failed: ${result.debugMessage}")
        }

    }
}
