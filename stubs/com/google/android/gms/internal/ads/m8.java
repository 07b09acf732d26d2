package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd implementation (not served here). A load answers at
 * once with an ad; showing it shows nothing and reports the ad as shown and dismissed.
 */
public final class m8 extends s2.a_2 {
    /** Holds the full-screen content callback in e. */
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback e;
    }

    /** Loads an ad for the unit. */
    public static void a(Context context, String adUnitId, P1.g_2 request, R1.a_2 callback) {
        callback.d(new m8());
    }

    /** Shows the ad over the activity. */
    public final void b(Activity activity) {
        FullScreenContentCallback callback = b.e;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void c(FullScreenContentCallback callback) {
        b.e = callback;
    }

    @Override
    public final void d(Activity activity) {
        b(activity);
    }
}
