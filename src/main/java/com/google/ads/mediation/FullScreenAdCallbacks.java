/*
 * Reacts to the dismissal of an app-open or interstitial ad by resetting the ad state, recording
 * the time and loading the next ad. No other FullScreenContentCallback event is overridden.
 */
package com.google.ads.mediation;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * The app's full-screen ad callbacks merged into one class; mode selects the ad. Mode 1 is the
 * app-open ad: once it is dismissed, the ad is spent, the time is noted (the next one waits 30
 * seconds) and the next ad is loaded. Mode 2 is the interstitial shown before a selection: once it is
 * dismissed, the ad is spent, the selection is finished by the captured ResetAdState and the next
 * ad is loaded.
 */
public final class FullScreenAdCallbacks extends FullScreenContentCallback {
    public final Object target;
    public final int mode;

    public FullScreenAdCallbacks(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Mode 1 casts target to AppOpenAdManager. Any other mode takes the default branch, which
        // casts target to Function0, so target's type must match mode.
        switch (this.mode) {
            case 1: {
                AppOpenAdManager manager = (AppOpenAdManager) this.target;
                manager.setShowing(false);
                manager.setAppOpenAd(null);
                manager.setLastShownMillis(System.currentTimeMillis());
                manager.loadAd();
                return;
            }
            default: {
                // The flags and the spent ad are cleared before target runs, so the finishing
                // action already sees no ad showing. The next ad is preloaded only after that
                // action returns.
                InterstitialAdManager.isShowingAd = false;
                InterstitialAdManager.lastShownMillis = System.currentTimeMillis();
                InterstitialAdManager.interstitialAd = null;
                ((Function0) this.target).invoke();
                InterstitialAdManager.preloadAd();
                return;
            }
        }
    }
}
