package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.subscription.ConsentManager
import app.subscription.UserTier
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.lang.ref.WeakReference

/**
 * Manages App Open ad loading and showing.
 */
class AppOpenAdManager(
    val application: Application,
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    
    var appOpenAd: AppOpenAd? = null
    var loadTimeMillis: Long = 0
    var lastShownMillis: Long = 0
    var lastBackgroundMillis: Long = 0
    var activityRef: WeakReference<Activity>? = null
    
    @Volatile
    var loading = false
    
    @Volatile
    var showing = false
    
    @Volatile
    var enabled = false
    
    @Volatile
    var pendingShow = false
    
    // Track if this is the first foreground (cold start)
    var firstForeground = true
    
    /**
     * Registers itself on construction. register() keeps this to a single instance.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    
    // ActivityLifecycleCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    
    /**
     * While an ad is showing, activityRef keeps the activity that was current when the ad began.
     */
    override fun onActivityStarted(activity: Activity) {
        // Only update activity ref if we're not showing an ad
        if (!showing) {
            activityRef = WeakReference(activity)
        }
    }
    
    override fun onActivityResumed(activity: Activity) {
        // Only update activity ref if we're not showing an ad
        if (!showing) {
            activityRef = WeakReference(activity)
        }
    }
    
    override fun onActivityPaused(activity: Activity) {}
    
    override fun onActivityStopped(activity: Activity) {}
    
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    
    override fun onActivityDestroyed(activity: Activity) {
        // Only clear if it's the current activity
        if (activityRef?.get() == activity) {
            activityRef = null
        }
    }
    
    // DefaultLifecycleObserver
    override fun onStart(owner: LifecycleOwner) {
        Log.d("AppOpenAdManager", "App foregrounded, isFirstForeground=$firstForeground")
        
        // The flag is cleared even when not enabled, so enabling later never gets cold-start
        // handling.
        if (firstForeground) {
            // Cold start - try to show cached ad if available
            firstForeground = false
            if (enabled) {
                if (isAdAvailable()) {
                    // Ad is ready, show it immediately
                    showAd()
                } else {
                    // Ad not ready yet, mark as pending and load;
                    // it will be shown when loaded
                    if (!loading) {
                        pendingShow = true
                        loadAd()
                    }
                }
            }
        } else {
            // App returning from background
            if (enabled) {
                // Frequency, background-duration and availability limits are all enforced inside
                // showAd.
                showAd()
            }
        }
    }
    
    override fun onStop(owner: LifecycleOwner) {
        Log.d("AppOpenAdManager", "App backgrounded")
        // Read by showAd for its five-second background check.
        lastBackgroundMillis = System.currentTimeMillis()
        // An ad that finishes loading after backgrounding is therefore not shown by the load
        // callback.
        pendingShow = false
    }
    
    /**
     * Load an App Open ad
     */
    fun loadAd() {
        // Check if we can load ads
        if (!enabled) {
            Log.d("AppOpenAdManager", "Not enabled, skipping load")
            return
        }
        
        if (!ConsentManager.hasConsent()) {
            Log.d("AppOpenAdManager", "No consent, skipping load")
            return
        }
        
        if (loading) {
            Log.d("AppOpenAdManager", "Already loading, skipping")
            return
        }
        
        // isAdAvailable also clears an expired ad, so expiry leads to a fresh load.
        if (isAdAvailable()) {
            Log.d("AppOpenAdManager", "Ad already available, skipping load")
            return
        }
        
        // Set before the request so repeat calls return early. AppOpenLoadCallback clears it on
        // both success and failure.
        loading = true
        Log.d("AppOpenAdManager", "Loading App Open Ad...")
        
        val adRequest = AdRequest(AdRequest.Builder())
        AppOpenAd.load(
            application,
            "ca-app-pub-0000000000000000/0000000004",
            adRequest,
            AppOpenLoadCallback(this)
        )
    }
    
    /**
     * Check if an ad is available and not expired
     */
    fun isAdAvailable(): Boolean {
        // 4 * 3600 * 1000 = 14400000 ms, which is four hours. An ad exactly four hours old counts
        // as expired.
        val available = appOpenAd != null && (System.currentTimeMillis() - loadTimeMillis < 4 * 3600 * 1000)
        // This check has a side effect: an expired ad is dropped here.
        if (appOpenAd != null && !available) {
            // Ad expired
            Log.d("AppOpenAdManager", "Ad expired, clearing")
            appOpenAd = null
        }
        return available
    }
    
    /**
     * Show the ad if available
     */
    fun showAd() {
        if (!enabled) {
            Log.d("AppOpenAdManager", "Not showing: not enabled")
            return
        }
        
        // Don't show for premium users
        if (ConsentManager.userTier.value == UserTier.PREMIUM) {
            Log.d("AppOpenAdManager", "Not showing: premium user")
            return
        }
        
        // Don't show without consent
        if (!ConsentManager.hasConsent()) {
            Log.d("AppOpenAdManager", "Not showing: no consent")
            return
        }
        
        // Don't show if floating window is active
        if (FloatingWindowService.running) {
            Log.d("AppOpenAdManager", "Not showing: floating window active")
            return
        }
        
        // Don't show if another ad is showing
        if (showing) {
            Log.d("AppOpenAdManager", "Not showing: already showing ad")
            return
        }
        
        // Don't show too frequently (minimum 30 seconds between ads)
        if (lastShownMillis != 0L && System.currentTimeMillis() - lastShownMillis <= 30_000) {
            Log.d("AppOpenAdManager", "Not showing: not enough time since last ad")
            return
        }
        
        // Don't show if the app was in the background for less than 5 seconds
        if (lastBackgroundMillis != 0L && System.currentTimeMillis() - lastBackgroundMillis < 5_000) {
            Log.d("AppOpenAdManager", "Not showing: app wasn't backgrounded long enough")
            return
        }
        
        // Check activity context
        val activity = activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
        if (activity == null) {
            Log.d("AppOpenAdManager", "Not showing: no valid activity")
            return
        }
        
        // Check if ad is available
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "Ad not available")
            if (!loading) {
                pendingShow = true
                loadAd()
            } else {
                // Already loading, just mark as pending
                // onAdLoaded will show it
                pendingShow = true
            }
            return
        }
        
        // Show the ad
        val ad = appOpenAd ?: return
        // Set before showing, so lifecycle callbacks leave activityRef alone and repeat calls
        // return early.
        showing = true
        Log.d("AppOpenAdManager", "Showing App Open Ad")
        
        // The callback is attached before show(activity) so it is in place when the ad opens.
        ad.setFullScreenContentCallback(com.google.ads.mediation.FullScreenAdCallbacks(this, 1))
        ad.show(activity)
    }
    
    companion object {
        @Volatile
        @JvmField
        var instance: AppOpenAdManager? = null
        
        fun register(app: Application) {
            // Locking makes concurrent calls create one instance. Later calls keep the first one,
            // even with another Application.
            synchronized(this) {
                if (instance == null) {
                    instance = AppOpenAdManager(app)
                }
            }
        }
    }
}
