package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads' background initialisation task (not served here): it initialises the settings manager. */
public final class InitializationTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public InitializationTask(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
