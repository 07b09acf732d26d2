package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' initialisation listener of the settings manager (not served here). */
public final class SettingManagerInitializationListener {
    public final MobileAdsSettingManager manager;

    public SettingManagerInitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
