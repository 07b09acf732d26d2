package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd implementation (not served here). A load answers
 * at once with an ad; showing it shows nothing and reports the ad as shown and dismissed.
 */
public final class pc {
    /** The ad's delegate, which holds the full-screen content callback. */
    public final Delegate c = new Delegate();

    public static final class Delegate {
        public W1.t callback;

        public final void g2(W1.t callback) {
            this.callback = callback;
        }
    }

    /** InterstitialAdLoadCallback. */
    public abstract static class LoadCallback {
        public void d(pc ad) {}

        public void b(P1.l_2 error) {}
    }

    /** Loads an ad for the unit. */
    public static void a(Context context, String adUnitId, P1.g_2 request, LoadCallback callback) {
        callback.d(new pc());
    }

    /** Shows the ad over the activity. */
    public final void b(Activity activity) {
        if (c.callback != null) {
            c.callback.a.onAdShowedFullScreenContent();
            c.callback.a.onAdDismissedFullScreenContent();
        }
    }
}
