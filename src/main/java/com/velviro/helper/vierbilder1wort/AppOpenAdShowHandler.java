/*
 * Holds the manager, the caller's callback and the activity of one show, and reacts only to
 * dismissal.
 */
package com.velviro.helper.vierbilder1wort;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback of a shown app-open ad: when it is dismissed, the ad is dropped, the caller is told and
 * the next ad is loaded.
 */
final class AppOpenAdShowHandler extends FullScreenContentCallback {
    final VierBilder1WortApp.AppOpenAdManager manager;
    final VierBilder1WortApp.Callback callback;
    final Activity activity;

    AppOpenAdShowHandler(VierBilder1WortApp.AppOpenAdManager manager, VierBilder1WortApp.Callback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // The caller is told only after the ad is dropped and isShowingAd is cleared. The next
        // load reuses the activity captured for this show.
        callback.onAdDismissed();
        manager.loadAd(activity);
    }
}
