/*
 * Keeps a single preloaded interstitial and the activity that would show it as process-wide state,
 * in an object that also serves as activity lifecycle callbacks. preloadAd needs contextRef to be
 * set and does nothing without it. The load callback fills interstitialAd and loadTimeMillis and
 * clears loading. isShowingAd freezes currentActivityRef while an ad is on screen.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Loads and holds one interstitial ad, and tracks the current activity and when an ad was last
 * shown (the 2-minute cooldown is checked by InterstitialAdLoader).
 */
object InterstitialAdManager : Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so this object keeps no Context alive; once the context is gone, preloadAd stops
     * loading.
     */
    var contextRef: WeakReference<Context>? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var loadTimeMillis: Long = 0

    @JvmField
    var lastShownMillis: Long = 0

    @JvmField
    var isShowingAd = false

    @JvmField
    var loading = false

    @JvmField
    var currentActivityRef: Reference<Activity>? = null

    /** An ad is held and was loaded less than an hour ago. */
    @JvmStatic
    fun isAdFresh(): Boolean = interstitialAd != null && System.currentTimeMillis() - loadTimeMillis < DateUtils.HOUR_IN_MILLIS

    /** Loads an ad unless one is fresh or a load is running. */
    @JvmStatic
    fun preloadAd() {
        val context = contextRef?.get() ?: return
        // loading blocks a second request while one is in flight, and a fresh ad blocks reloading;
        // e.g. an ad loaded 59 minutes ago is kept, while one loaded 61 minutes ago is replaced
        // when the new load succeeds.
        if (loading || isAdFresh()) return
        loading = true
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000005", AdRequest(AdRequest.Builder()), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                loadTimeMillis = System.currentTimeMillis()
                loading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.w("InterstitialAd", "Ad failed to load: ${error.message}")
                // A failed load drops any held ad, even one still within its hour.
                interstitialAd = null
                loading = false
            }
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // An interstitial shows in an activity of its own; while isShowingAd is set, that
        // activity's start and resume leave the ref on the activity underneath.
        if (!isShowingAd) currentActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the ref; destroying any other activity leaves it in
        // place.
        if (currentActivityRef?.get() == activity) currentActivityRef = null
    }
}
