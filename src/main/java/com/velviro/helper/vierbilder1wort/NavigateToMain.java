/*
 * Runs once the consent flow hands back control. It reports completion to the AdManager, turns on
 * app-open ads in the application object, passes that application to AdsSdk, and starts
 * MainActivity from the splash activity.
 */
package com.velviro.helper.vierbilder1wort;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ads.AdManager;

import app.sdk.AdsSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavigateToMain extends Lambda<Object> implements Function0<Object> {
    final AdManager adManager;
    final SplashActivity activity;

    NavigateToMain(AdManager adManager, SplashActivity activity) {
        super(0);
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.adManager.onConsentFlowFinished(this.activity);
        Application application = this.activity.getApplication();
        // If the application is some other type, the ad steps are skipped and MainActivity still
        // starts.
        if (!(application instanceof VierBilder1WortApp)) {
            application = null;
        }

        VierBilder1WortApp app = (VierBilder1WortApp) application;
        if (app != null) {
            // This is set before the manager check, so it stays true even when that check throws
            // and MainActivity is never started.
            app.showAppOpenAd = true;
            VierBilder1WortApp.AppOpenAdManager manager = app.appOpenAdManager;
            if (manager != null) {
                // The app-open ads run in app.ads.AppOpenAdManager, which loads and shows them.
                AdsSdk.setApplication(app);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
        }

        Context context = this.activity;
        context.startActivity(new Intent(context, MainActivity.class));
        return Unit.INSTANCE;
    }
}
