package com.velviro.helper.vierbilder1wort;

import com.google.android.gms.internal.ads.m8;

import java.util.Date;

/**
 * Load callback of the app-open ad: keeps the loaded ad with its load time.
 */
final class AppOpenAdLoadHandler extends R1.a_2 {
    final VierBilder1WortApp.AppOpenAdManager manager;

    AppOpenAdLoadHandler(VierBilder1WortApp.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void d(m8 ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void b(P1.l_2 error) {
        manager.isLoadingAd = false;
    }
}
