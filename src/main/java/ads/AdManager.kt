/*
 * Decides from the IAB TCF preference keys whether ads may be requested or personalised, runs the
 * consent SDK's update-and-form step, and afterwards sets up the ads SDK. requestConsent reports
 * back through onDone. onConsentFlowFinished then copies the stored answer into ConsentManager
 * through ConsentPrefs and reads canRequestAds again, so it only sees the answer once the SDK has
 * written its keys.
 */
package ads

import android.app.Activity
import android.content.SharedPreferences
import app.ads.ConsentPrefs
import app.sdk.AdsSdk
import app.subscription.ConsentManager
import app.subscription.UserTier
import com.google.android.gms.internal.consent_sdk.ConsentSdkComponents
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The splash screen's consent step, on the consent state that the consent SDK leaves in the
 * default preferences.
 */
class AdManager(private val prefs: SharedPreferences) {
    /**
     * Wraps the same preferences, so both classes read one store.
     */
    private val consent = ConsentPrefs(prefs)

    /** Ads may be requested once the consent SDK has left its answer and the answer allows them. */
    fun canRequestAds(): Boolean =
        prefs.contains("IABTCF_gdprApplies") && (!consent.gdprApplies() || consent.hasAdConsent())

    /**
     * Personalised ads need everything canRequestAds needs; where the GDPR does not apply no
     * purpose is checked, e.g. gdprApplies stored as 0 gives true as soon as the key exists.
     */
    fun canShowPersonalizedAds(): Boolean =
        canRequestAds() && (!consent.gdprApplies() || consent.hasPersonalizedConsent())

    /**
     * Updates the consent information, shows the consent form if it is required, and then calls
     * [onDone]; a failed update calls it at once. [debug] asks for no debug geography here.
     */
    fun requestConsent(activity: Activity, debug: Boolean, onDone: () -> Any?) {
        // Both the success path, after any form has been handled, and the failure path call
        // onDone, so the splash goes on either way; the form callback's argument is not looked at.
        ConsentSdkComponents.get(activity).consentInformationProvider.get().requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters(7),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onDone() } },
            { onDone() }
        )
    }

    /** Stores the answer and, for a user who is not premium, starts the ads it allows. */
    fun onConsentFlowFinished(activity: Activity) {
        consent.updateConsentState()
        // A premium user gets no SDK setup even with consent; the tier is read as it stands at
        // this moment.
        if (canRequestAds() && ConsentManager.userTier.value != UserTier.PREMIUM) {
            AdsSdk.setContext(activity.applicationContext)
            AdsSdk.setApplication(activity.application)
        }
    }
}
