/*
 * The answer is refreshed from the form's dismissal listener, which runs after the user answers or
 * right away when no form is needed. With false, or with any mode other than 20, nothing is shown
 * and nothing is stored.
 */
package ui

import android.app.Activity
import app.ads.ConsentPrefs
import com.google.android.ump.UserMessagingPlatform

/**
 * Consent callbacks taking one Boolean; [mode] selects the body. Mode 20 is MainActivity's
 * consent callback, called with whether the GDPR applies.
 */
class ConsentFormCallback(private val activity: Activity, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (mode) {
            20 -> {
                // Where the GDPR applies, the consent form is shown if the SDK requires it and the
                // answer is stored.
                if (value) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                        ConsentPrefs.instance(activity).updateConsentState()
                    }
                }
            }
        }
    }
}
