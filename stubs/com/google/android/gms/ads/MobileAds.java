package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import x2.t2_2;

/**
 * Stand-in for Google Mobile Ads' MobileAds (not served here): initialises the stand-in settings
 * manager at once and tells the listener.
 */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        t2_2 manager = t2_2.b();
        synchronized (manager.a) {
            manager.b.add(listener);
            if (manager.c) {
                return;
            }
            manager.c = true;
        }
        manager.d(context);
    }
}
