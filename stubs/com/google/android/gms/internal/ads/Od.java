package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' NativeAd implementation and its loader (not served here): a load
 * answers at once with an ad that has no content.
 */
public final class Od extends NativeAd {
    /** Native ad load callback. */
    public abstract static class LoadCallback {
        public void d(Od ad) {}

        public void b(P1.l_2 error) {}
    }

    /** Loads a native ad for the unit. */
    public static void a(Context context, String adUnitId, P1.g_2 request, LoadCallback callback) {
        callback.d(new Od());
    }

    /** Destroys the ad. */
    public final void j() {}
}
