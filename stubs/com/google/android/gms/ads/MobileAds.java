package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

/**
 * Stand-in for Google Mobile Ads' MobileAds (not served here): initialises the stand-in settings
 * manager at once and tells the listener.
 */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        synchronized (manager.initializationLock) {
            manager.initializationListeners.add(listener);
            if (manager.isInitializing) {
                return;
            }
            manager.isInitializing = true;
        }
        // Listeners run here before return; the SDK calls back later, asynchronously.
        manager.initialize(context);
    }
}
