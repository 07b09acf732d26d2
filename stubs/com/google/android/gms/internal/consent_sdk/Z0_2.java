package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consentrequest.ConsentRequestParams;

import listeners.FailureListener;
import listeners.SuccessListener;

/**
 * Stand-in for ConsentInformation of Google's consent SDK, UMP (not served here). It asks no
 * server: an update answers at once, with failure when updateFails is set and with success
 * otherwise. consentStatus is the state a run or test sets (the SDK's own values).
 */
public final class Z0_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public static int consentStatus = UNKNOWN;
    public static boolean updateFails;

    /** requestConsentInfoUpdate. */
    public final void a(Activity activity, ConsentRequestParams params, SuccessListener success, FailureListener failure) {
        if (updateFails) {
            failure.onFailure();
        } else {
            success.onSuccess();
        }
    }
}
