package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (not served here). A load answers at once with an ad;
 * showing it shows nothing and reports the ad as shown and dismissed.
 */
public abstract class AppOpenAd {
    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }

    /** Loads an ad for the unit. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Ignores the unit and request and never fails; the SDK loads over the network,
        // asynchronously.
        callback.onAdLoaded(new AppOpenAdImpl());
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
