/*
 * Reads the IAB TCF keys that the consent SDK stores and derives from them whether ads and
 * personalised ads are allowed; updateConsentState copies the result into ConsentManager. The
 * purpose string holds one character per purpose, with '1' meaning consent.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import app.subscription.ConsentManager

/**
 * The consent state that the consent SDK leaves in the default preferences (IAB TCF keys).
 */
class ConsentPrefs(private val prefs: SharedPreferences) {

    /** Whether the GDPR applies to this user. */
    fun gdprApplies(): Boolean = prefs.getInt("IABTCF_gdprApplies", 0) == 1

    /** Consent to purpose 1, storing and reading information on the device, which ads need. */
    fun hasAdConsent(): Boolean = prefs.getString("IABTCF_PurposeConsents", "").orEmpty().startsWith("1")

    /** Consent to purposes 1, 3 and 4, which personalised ads need. */
    fun hasPersonalizedConsent(): Boolean {
        val purposes = prefs.getString("IABTCF_PurposeConsents", "").orEmpty()
        // Positions 0, 2 and 3 stand for purposes 1, 3 and 4; e.g. "1011" passes, "11" fails on
        // length and "1101" fails at position 2.
        return purposes.length >= 4 && purposes[0] == '1' && purposes[2] == '1' && purposes[3] == '1'
    }

    /** Hands the stored consent to ConsentManager. */
    fun updateConsentState() {
        ConsentManager.consentState.value = hasAdConsent()
        // Unlike AdManager.canRequestAds, this does not require the gdprApplies key; a missing key
        // reads as 0, which gives true.
        ConsentManager.canRequestAds.value = !gdprApplies() || hasAdConsent()
    }

    companion object {
        /**
         * The name built here is the platform's default preferences file, the one the consent SDK
         * writes to.
         */
        @JvmName("getInstance")
        fun instance(context: Context): ConsentPrefs =
            ConsentPrefs(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }
}
