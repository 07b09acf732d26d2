package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for ConsentInformation of Google's consent SDK, UMP (not served here). It asks no
 * server: an update answers at once, with failure when updateFails is set and with success
 * otherwise. consentStatus is the state a run or test sets (the SDK's own values).
 */
public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    /**
     * The SDK exposes this through getConsentStatus(); here it is a static field shared by every
     * instance.
     */
    public static int consentStatus = UNKNOWN;
    public static boolean updateFails;

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateFailureListener (here without the error). */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure();
    }

    /**
     * Activity and params are ignored.
     */
    public final void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        if (updateFails) {
            failure.onConsentInfoUpdateFailure();
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }
}
