package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for Google Mobile Ads' wrapper of a FullScreenContentCallback (not served here). */
public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
