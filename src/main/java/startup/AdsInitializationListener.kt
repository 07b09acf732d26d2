package startup

import app.ads.AdManager
import app.sdk.AdsSdk
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Hands the end of the Mobile Ads initialisation to AdManager, which preloads the ads.
 */
class AdsInitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: U1.a_2) {
        AdsSdk.context?.let { AdManager(it).onInitializationComplete(status) }
    }
}
