package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus (not served here). */
public final class InitializationStatus {
}
