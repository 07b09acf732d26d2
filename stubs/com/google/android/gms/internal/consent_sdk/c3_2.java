package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the consent-information provider of Google's consent SDK, UMP (not served here). */
public final class c3_2 {
    private final Z0_2 information = new Z0_2();

    public final Z0_2 c() {
        return information;
    }
}
