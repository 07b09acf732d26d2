package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (not served here), with the delegate that its
 * implementation hands the full-screen content callback to. A load answers at once with an ad;
 * showing it shows nothing and reports the ad as shown and dismissed.
 */
public final class InterstitialAd {
    /** The ad's delegate, which holds the full-screen content callback. */
    public final Delegate delegate = new Delegate();

    /**
     * The SDK's InterstitialAd is abstract, taking the callback via setFullScreenContentCallback
     * rather than a public delegate.
     */
    public static final class Delegate {
        public FullScreenContentCallbackWrapper contentCallback;

        /** A binder call in the SDK. */
        public final void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
            this.contentCallback = callback;
        }
    }

    /** Loads an ad for the unit. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Ignores unit and request; the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAd());
    }

    /** Shows the ad over the activity. */
    public final void show(Activity activity) {
        if (delegate.contentCallback != null) {
            delegate.contentCallback.callback.onAdShowedFullScreenContent();
            delegate.contentCallback.callback.onAdDismissedFullScreenContent();
        }
    }
}
