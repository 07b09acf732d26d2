/*
 * Drives the ad consent step against the consent SDK's static state and checks what AdManager and
 * ConsentManager then allow. The first test runs AdManager.requestConsent as the splash path does.
 * Its callback writes the TCF answers into the default preferences and then calls
 * onConsentFlowFinished. The second test passes one ConsentResultHandler to
 * requestConsentInfoUpdate as both its success and its failure listener. Both tests read
 * ConsentManager.hasConsent, so setUp resets the static SDK fields and canRequestAds before each
 * test.
 */
package app.ads

import android.app.Activity
import ads.AdManager
import app.subscription.ConsentManager
import com.google.android.gms.internal.consent_sdk.ConsentSdkComponents
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.ConsentFormCallback

/** The consent step of the splash screen and of MainActivity, on the state the consent SDK leaves. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The app's default preferences file, where each test writes the IABTCF answers.
     */
    private val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", 0)

    @Before
    fun setUp() {
        // These statics outlive a test, so an OBTAINED status or a failing update left by one test
        // would change the next.
        ConsentInformation.updateFails = false
        ConsentInformation.consentStatus = ConsentInformation.REQUIRED
        ConsentManager.canRequestAds.value = false
    }

    @Test
    fun splashShowsRequiredFormThenContinuesWithTheAnswer() {
        val adManager = AdManager(prefs)
        assertFalse(adManager.canRequestAds())
        var continued = false
        adManager.requestConsent(activity, false) {
            // The answers are committed before onConsentFlowFinished runs, so the personalization
            // and consent checks below can see them.
            prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1011").commit()
            adManager.onConsentFlowFinished(activity)
            continued = true
        }
        assertTrue(continued)
        assertEquals(ConsentInformation.OBTAINED, ConsentInformation.consentStatus)
        assertTrue(adManager.canRequestAds())
        assertTrue(adManager.canShowPersonalizedAds())
        assertTrue(ConsentManager.hasConsent())
    }

    @Test
    fun mainActivityConsentWithoutAdConsentAllowsNoAds() {
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit()
        val handler = ConsentResultHandler(ConsentPrefs.instance(activity), ConsentFormCallback(activity, 20))
        ConsentSdkComponents.get(activity).consentInformationProvider.get().requestConsentInfoUpdate(activity, ConsentRequestParameters(7), handler, handler)
        assertEquals(ConsentInformation.OBTAINED, ConsentInformation.consentStatus)
        assertFalse(ConsentManager.hasConsent())
        // With the update failing and GDPR marked as not applying, the same handler ends with
        // consent granted.
        ConsentInformation.updateFails = true
        prefs.edit().putInt("IABTCF_gdprApplies", 0).commit()
        ConsentSdkComponents.get(activity).consentInformationProvider.get().requestConsentInfoUpdate(activity, ConsentRequestParameters(7), handler, handler)
        assertTrue(ConsentManager.hasConsent())
    }
}
