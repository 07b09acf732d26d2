package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in for Google Mobile Ads' request configuration parcel (not served here). */
public final class RequestConfigurationParcel {
    public final RequestConfiguration config;

    public RequestConfigurationParcel(RequestConfiguration config) {
        this.config = config;
    }
}
