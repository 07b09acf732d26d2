/*
 * Handles the MobileAds initialization callback by attaching InterstitialAdManager to the
 * application context and activity lifecycle and preloading an interstitial. Then, only when
 * ConsentManager reports consent, it prunes NativeAdCache ads and failure records older than an
 * hour and starts native loads for a fixed list of screen keys. State lives in those singletons;
 * this class holds only the context.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import app.subscription.ConsentManager
import com.google.android.gms.ads.initialization.InitializationStatus
import java.lang.ref.WeakReference

/**
 * Runs once the AdMob SDK has been initialized and preloads ads.
 */
class AdManager(
    val context: Context?,
) {

    fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdManager", "MobileAds SDK initialized")
        // Throws if the manager was constructed with a null context; everything below uses its
        // application context.
        val appContext = context!!

        // Preload interstitial and native ads
        Log.d("AdManager", "Preloading ads...")
        
        // Initialize interstitial ad manager
        InterstitialAdManager.contextRef = WeakReference(appContext.applicationContext)
        // The as? cast yields null when the application context is not an Application, so
        // lifecycle registration is skipped while the interstitial preload still runs.
        val app = appContext.applicationContext as? Application
        app?.registerActivityLifecycleCallbacks(InterstitialAdManager)
        InterstitialAdManager.preloadAd()
        
        // Only preload native ads if user has consent
        if (!ConsentManager.hasConsent()) {
            Log.d("NativeAdCache", "No consent, skip preload")
        } else {
            // Clean up old cached ads (older than 1 hour)
            val currentTime = System.currentTimeMillis()
            // Expired keys are gathered first and removed in a second pass, so the cache map is
            // not changed while its entries are iterated.
            val keysToRemove: MutableList<String> = ArrayList()
            for ((key, cached) in NativeAdCache.adCache.entries) {
                // An ad stored 61 minutes ago gives 3,660,000 ms, which is above the 3,600,000 ms
                // hour, so it is removed; an ad exactly one hour old is kept.
                if (currentTime - cached.timestamp > DateUtils.HOUR_IN_MILLIS) {
                    keysToRemove.add(key)
                }
            }
            for (key in keysToRemove) {
                val cached = NativeAdCache.adCache.remove(key)
                if (cached != null) {
                    Log.d("NativeAdCache", "Cleaned up expired ad: " + key)
                    try {
                        // Destroy errors are swallowed so that one failing ad cannot stop cleanup
                        // of the remaining keys.
                        cached.ad.destroy()
                    } catch (ex: Exception) {
                        // Ignore destroy errors
                    }
                }
            }
            
            // Clean up old failure cache entries (older than 1 hour)
            val failureKeysToRemove: MutableList<String> = ArrayList()
            for ((key, entry) in NativeAdCache.failureCache.entries) {
                if (currentTime - entry.timestamp > DateUtils.HOUR_IN_MILLIS) {
                    failureKeysToRemove.add(key)
                }
            }
            for (key in failureKeysToRemove) {
                NativeAdCache.failureCache.remove(key)
                Log.d("NativeAdCache", "Cleaned up old failed entry: " + key)
            }
            
            Log.d("NativeAdCache", "Preloading native ads... (cache size: " + NativeAdCache.adCache.size + ")")
            
            // Preload ads for main navigation screens
            val screensToPreload = listOf(
                "SETTINGS_default" to "ca-app-pub-0000000000000000/0000000001",
                "WORD_LIST_0" to "ca-app-pub-0000000000000000/0000000002",
                "WORD_LIST_1" to "ca-app-pub-0000000000000000/0000000002",
                "GALLERY_0" to "ca-app-pub-0000000000000000/0000000003",
                "GALLERY_1" to "ca-app-pub-0000000000000000/0000000003",
            )
            
            for ((key, adUnitId) in screensToPreload) {
                // A load starts only when the key has no cached ad, no load in flight and no
                // active failure backoff.
                if (NativeAdCache.getCachedAd(key) == null && 
                    key !in NativeAdCache.loadingKeys && 
                    !NativeAdCache.isFailureBackoffActive(key)) {
                    NativeAdCache.loadAd(appContext.applicationContext, key, adUnitId, {}, null)
                }
            }
        }
        
        // Log cache status for debugging
        val cacheSize = NativeAdCache.adCache.size
        val loadingCount = NativeAdCache.loadingKeys.size
        val failedCount = NativeAdCache.failureCache.size
        Log.d("AdManager", "NativeAdCache: cached=$cacheSize, loading=$loadingCount, failed=$failedCount")
    }
}
