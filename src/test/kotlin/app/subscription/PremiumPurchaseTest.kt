/*
 * Exercises SubscriptionManager with the real billing library on a device with no Play service.
 * The launch tests start purchases and idle the main looper so the failures posted there arrive.
 * The delivery tests call the billing listener directly with hand-made results. After each step
 * the tests read the shared tier, the premium flag and the subscription_prefs keys. One test also
 * rebuilds the application to show the stored choice survives a new start. Since the tier is
 * process-wide, setUp clears it before every test.
 */
package app.subscription

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.velviro.helper.vierbilder1wort.VierBilder1WortApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Purchase, restore and the free choice with the real billing library and no Play service. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("subscription_prefs", 0)

    @Before
    fun setUp() {
        // The backing value is reset so that each test starts with no tier, whatever an earlier
        // test left in the shared object.
        ConsentManager._userTier.value = UserTier.UNKNOWN
    }

    @Test
    fun purchaseWithoutPlayServiceLeavesUserUnpaidAndNotInProgress() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SubscriptionManager.launchLifetimePurchase(activity)
        // The flag turns true as soon as the launch returns; only after the main looper runs its
        // posted work is it false again, since no Play service answers.
        assertTrue(SubscriptionManager.purchaseInProgressState.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SubscriptionManager.purchaseInProgressState.value)
        SubscriptionManager.launchSubscriptionPurchase(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SubscriptionManager.purchaseInProgressState.value)
        assertFalse(ConsentManager.isPremium.value)
        // Neither failed launch writes a choice, so the key is still absent.
        assertEquals(null, prefs.getString("user_choice", null))
    }

    @Test
    fun deliveredPurchaseMakesUserPremiumAndIsKeptAcrossARestart() {
        // The purchase is built from JSON with an empty signature and handed to the listener as
        // the billing service would deliver it; for the product premium_yearly the test expects
        // the purchase type subscription to be stored.
        val purchase = Purchase("""{"productIds":["premium_yearly"],"purchaseState":0,"purchaseToken":"t"}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        SubscriptionManager.instance.onPurchasesUpdated(ok, listOf(purchase))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConsentManager.isPremium.value)
        assertEquals("premium", prefs.getString("user_choice", null))
        assertEquals("subscription", prefs.getString("purchase_type", null))

        // A new process starts with an unknown tier; the application's start reads the choice back.
        ConsentManager._userTier.value = UserTier.UNKNOWN
        // The anonymous subclass attaches the test context in its initializer, so onCreate runs
        // with a base context as at a fresh start and reads the stored choice back into the tier.
        object : VierBilder1WortApplication() { init { attachBaseContext(context) } }.onCreate()
        assertEquals(UserTier.PREMIUM, ConsentManager.userTier.value)
    }

    @Test
    fun cancelledPurchaseKeepsUserUnpaid() {
        val cancelled = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()
        // A cancelled result arrives with a null purchase list; the tier is read at once, without
        // idling the looper.
        SubscriptionManager.instance.onPurchasesUpdated(cancelled, null)
        assertEquals(UserTier.UNKNOWN, ConsentManager.userTier.value)
    }

    @Test
    fun connectionStateFollowsTheBillingService() {
        // subscription.SubscriptionManager is a different class from
        // app.subscription.SubscriptionManager. Here it serves only as the billing listener, and
        // its setup and disconnect callbacks move the ready state that the app's
        // SubscriptionManager exposes.
        val listener = subscription.SubscriptionManager()
        listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SubscriptionManager.billingReadyState.value)
        listener.onBillingServiceDisconnected()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SubscriptionManager.billingReadyState.value)
    }

    @Test
    fun restoreWithNoPurchasesKeepsFree() {
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        // A fresh action is invoked inside runBlocking; with no purchases to restore, the free
        // tier set just before stays.
        runBlocking { RestorePurchasesAction()() }
        assertEquals(UserTier.FREE_WITH_ADS, ConsentManager.userTier.value)
    }
}
