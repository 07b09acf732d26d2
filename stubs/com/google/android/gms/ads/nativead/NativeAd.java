package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd (not served here): an ad with no content. */
public abstract class NativeAd {
    /** Destroys the ad. */
    public abstract void destroy();
}
