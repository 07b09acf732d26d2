package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here). */
public abstract class FullScreenContentCallback {
    /**
     * SDK has further callbacks.
     */
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
