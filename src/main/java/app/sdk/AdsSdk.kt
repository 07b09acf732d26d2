package app.sdk

import android.content.Context
import com.google.android.gms.ads.MobileAds
import startup.AdsInitializationListener

/**
 * Starts the ad SDK for a free user with consent: Mobile Ads with AdManager's preloading, and the
 * app-open ads.
 */
object AdsSdk {
    /** The application context that the ad preloading uses. */
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context
        MobileAds.initialize(context, AdsInitializationListener())
    }
}
