package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the consent-information provider of Google's consent SDK, UMP (not served here). */
public final class ConsentInformationProvider {
    private final ConsentInformation information = new ConsentInformation();

    public final ConsentInformation get() {
        return information;
    }
}
