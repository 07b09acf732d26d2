package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Stand-in for the component holder of Google's consent SDK, UMP (not served here). */
public final class b_2 {
    private static final b_2 instance = new b_2();

    /** Provider of the consent information. */
    public final c3_2 h = new c3_2();

    public static b_2 p(Context context) {
        return instance;
    }
}
