package com.velviro.helper.vierbilder1wort;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ads.AdManager;

import c6.t_2;

import o6.q_2;
import o6.s_2;

/**
 * Runs when the consent flow ends. It notifies AdManager, enables app-open ads, starts loading
 * one, then opens MainActivity.
 */
final class NavigateToMain extends s_2 implements n6.a_2 {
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
        // If the application is not VierBilder1WortApp, the ad setup is skipped but MainActivity
        // still starts.
        if (application instanceof VierBilder1WortApp) {
            application = (Application) application;
        } else {
            application = null;
        }

        VierBilder1WortApp app = (VierBilder1WortApp) application;
        if (app != null) {
            app.showAppOpenAd = true;
            VierBilder1WortApp.AppOpenAdManager manager = app.appOpenAdManager;
            if (manager != null) {
                manager.loadAd(app);
            } else {
                q_2.l("appOpenAdManager");
                throw null;
            }
        }

        Context context = this.activity;
        context.startActivity(new Intent(context, MainActivity.class));
        return t_2.a;
    }
}
