/*
 * Drives the paywall composable under Robolectric and checks both of its ways out. Before each
 * test, setUp sets the shared ConsentManager tier back to UNKNOWN and composes the paywall. The
 * tests then click its buttons by their German labels. The purchase test idles both the main
 * looper and Compose so the failed attempt can finish. The free test first sets the consent status
 * and the TCF values, then makes its choice. Both tests end by reading the tier, the purchase flag
 * or the stored choice, and whether the paywall is still shown.
 */
package app.subscription

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.theme.HostedComposeRule
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paywall a new user sees: a purchase with no Play service, and "free with ads". */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule
    val rule = HostedComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("subscription_prefs", 0)
    private var dismissed = false

    @Before
    fun setUp() {
        // The tier lives in a shared object, so a value left by an earlier test would otherwise
        // decide what the paywall does.
        ConsentManager.userTier.value = UserTier.UNKNOWN
        rule.setContent { ShowPaywallIfNeeded { dismissed = true } }
    }

    @Test
    fun lifetimeWithoutPlayServiceLeavesPaywallAndUserUnpaid() {
        rule.onNodeWithText("Weiter").performClick()
        // Idling the main looper runs the billing work posted there, so the in-progress flag has
        // settled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
        assertFalse(SubscriptionManager.purchaseInProgressState.value)
        assertEquals(UserTier.UNKNOWN, ConsentManager.userTier.value)
        rule.onNodeWithText("Weiter").assertExists()
    }

    @Test
    fun freeWithAdsRunsConsentAndSavesChoice() {
        // The status starts as REQUIRED, so finding OBTAINED at the end shows that the consent
        // step ran; the TCF keys go into the default shared preferences file, which is named after
        // the package.
        ConsentInformation.consentStatus = ConsentInformation.REQUIRED
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1111").commit()
        rule.onNodeWithText("Kostenlos").performClick()
        rule.onNodeWithText("Weiter").performClick()
        rule.waitForIdle()
        assertEquals(ConsentInformation.OBTAINED, ConsentInformation.consentStatus)
        assertEquals(UserTier.FREE_WITH_ADS, ConsentManager.userTier.value)
        assertEquals("free", prefs.getString("user_choice", null))
        rule.onNodeWithText("Weiter").assertDoesNotExist()
    }
}
