package com.google.android.ump;

/** Stand-in for ConsentForm of Google's consent SDK, UMP (not served here). */
public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        /**
         * SDK passes a FormError.
         */
        void onConsentFormDismissed();
    }
}
