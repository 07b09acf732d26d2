package com.google.android.ump;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.Z0_2;

/**
 * Stand-in for UserMessagingPlatform of Google's consent SDK, UMP (not served here). It shows no
 * form: a form that the state requires counts as answered at once, and the listener is told.
 */
public final class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (Z0_2.consentStatus == Z0_2.REQUIRED) {
            Z0_2.consentStatus = Z0_2.OBTAINED;
        }
        listener.onConsentFormDismissed();
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed();
    }
}
