/*
 * Exposes two start calls that Java sees as static methods. setContext hands MobileAds an
 * AdsInitializationListener, and setApplication registers the app-open manager and enables its
 * instance if one exists. Neither call checks tier or consent itself.
 */
package app.sdk

import android.app.Application
import android.content.Context
import app.ads.AppOpenAdManager
import com.google.android.gms.ads.MobileAds
import startup.AdsInitializationListener

/**
 * Starts the ad SDK for a free user with consent: Mobile Ads, after which AdManager preloads the
 * ads, and the app-open ads.
 */
object AdsSdk {
    @JvmStatic
    fun setContext(context: Context) {
        MobileAds.initialize(context, AdsInitializationListener())
    }

    @JvmStatic
    fun setApplication(application: Application) {
        AppOpenAdManager.register(application)
        AppOpenAdManager.instance?.enabled = true
    }
}
