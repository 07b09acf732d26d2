package app.sdk

import android.content.Context
import com.google.android.gms.ads.MobileAds
import startup.AdsInitializationListener

/**
 * Starts the ad SDK for a free user with consent: Mobile Ads, after which AdManager preloads the
 * ads.
 */
object AdsSdk {
    @JvmStatic
    fun setContext(context: Context) {
        MobileAds.initialize(context, AdsInitializationListener())
    }
}
