/*
 * Writes the outcome of an App Open load back into the AppOpenAdManager that started it, and shows
 * the ad at once when a show was waiting.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

// Load callback of AppOpenAdManager's ad
class AppOpenLoadCallback(
    val parent: AppOpenAdManager
) : AppOpenAd.AppOpenAdLoadCallback() {
    
    override fun onAdLoaded(ad: AppOpenAd) {
        Log.d("AppOpenAdManager", "Ad loaded successfully")
        parent.appOpenAd = ad
        // isAdAvailable measures its four-hour expiry from this time.
        parent.loadTimeMillis = System.currentTimeMillis()
        parent.loading = false
        
        // If pending show, show it now
        if (parent.pendingShow) {
            parent.pendingShow = false
            Log.d("AppOpenAdManager", "Showing pending ad")
            parent.showAd()
        }
    }
    
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.w("AppOpenAdManager", "Ad failed to load: ${error.message}")
        parent.appOpenAd = null
        parent.loading = false
        // A failed load also drops any waiting show request.
        parent.pendingShow = false
    }
}
