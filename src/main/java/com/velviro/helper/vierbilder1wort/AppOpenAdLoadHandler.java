/*
 * Writes load results straight into the manager's fields: a loaded ad is stored with its load
 * time, and either outcome clears isLoadingAd.
 */
package com.velviro.helper.vierbilder1wort;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load callback of the app-open ad: keeps the loaded ad with its load time.
 */
final class AppOpenAdLoadHandler extends AppOpenAd.AppOpenAdLoadCallback {
    final VierBilder1WortApp.AppOpenAdManager manager;

    AppOpenAdLoadHandler(VierBilder1WortApp.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load leaves appOpenAd and loadTime as they were.
        manager.isLoadingAd = false;
    }
}
