package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' NativeAd implementation and its loader (not served here): a load
 * answers at once with an ad that has no content.
 */
public final class NativeAdImpl extends NativeAd {
    /** Native ad load callback. */
    public abstract static class LoadCallback {
        public void onAdLoaded(NativeAdImpl ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }

    /** Loads a native ad for the unit. */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        callback.onAdLoaded(new NativeAdImpl());
    }

    /**
     * Empty here; the SDK's destroy releases the ad's resources.
     */
    @Override
    public final void destroy() {}
}
