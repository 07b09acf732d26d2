package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' adapter status listener (not served here). */
public final class AdapterStatusListener {
}
