package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Stand-in for the component holder of Google's consent SDK, UMP (not served here). */
public final class ConsentSdkComponents {
    private static final ConsentSdkComponents instance = new ConsentSdkComponents();

    public final ConsentInformationProvider consentInformationProvider = new ConsentInformationProvider();

    public static ConsentSdkComponents get(Context context) {
        return instance;
    }
}
