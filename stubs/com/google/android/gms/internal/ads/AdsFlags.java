package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag definitions (not served here). */
public final class AdsFlags {
    /** The "initialise on a background thread" flag. */
    public static final Object INITIALIZE_ON_BACKGROUND_THREAD = new Object();

    /** Loads the flags: nothing to load here. */
    public static void load(Context context) {}
}
