package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd implementation (not served here): showing the ad
 * shows nothing and reports it as shown and dismissed.
 */
public final class AppOpenAdImpl extends AppOpenAd {
    private FullScreenContentCallback callback;

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void show(Activity activity) {
        // Without a callback nothing happens; the SDK still displays the ad then.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
