package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for UserMessagingPlatform of Google's consent SDK, UMP (not served here). It shows no
 * form: a form that the state requires counts as answered at once, and the listener is told.
 */
public final class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (ConsentInformation.consentStatus == ConsentInformation.REQUIRED) {
            ConsentInformation.consentStatus = ConsentInformation.OBTAINED;
        }
        listener.onConsentFormDismissed();
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // The SDK displays the privacy options form before calling back.
        listener.onConsentFormDismissed();
    }
}
