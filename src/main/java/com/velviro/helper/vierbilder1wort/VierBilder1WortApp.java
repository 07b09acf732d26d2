/*
 * Application class that, at process start, starts Koin and runs the launch counter. It then
 * replaces the Mobile Ads request configuration with validated tags and a fixed test-device list,
 * and creates the static AdManager. Mobile Ads initialization starts only when canRequestAds
 * returns true. The class also tracks the latest started activity and, in onStart, decides whether
 * to load, skip or show an app-open ad through the inner AppOpenAdManager. The state is shared:
 * NavigateToMain sets showAppOpenAd, onActivityStarted fills currentActivity, and onStart reads
 * all three fields.
 */
package com.velviro.helper.vierbilder1wort;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import ads.AdManager;

import app.cache.AppRunTracker;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import org.koin.core.context.DefaultContextExtKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import startup.AdsInitializationListener;
import startup.KoinStarter;

import di.AppContainer;

import com.google.android.gms.internal.ads.AdapterStatusListener;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.AdsSwitch;
import com.google.android.gms.internal.ads.InitializationTask;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.SettingManagerDelegate;
import com.google.android.gms.internal.ads.SettingManagerInitializationListener;

/**
 * Starts Koin, counts launches, sets the ad request configuration, and initializes the Mobile Ads
 * SDK. onStart shows an app-open ad.
 */
public final class VierBilder1WortApp extends VierBilder1WortApplication implements
        DefaultLifecycleObserver,
        Application.ActivityLifecycleCallbacks
{
    public static final Companion Companion = new Companion();

    /**
     * Assigned in onCreate; each read shown checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The last activity started while no ad was showing; while it is null, onStart does nothing.
     */
    public Activity currentActivity;
    /**
     * Stays false until the consent flow has finished, so onStart shows no ad before consent.
     */
    public boolean showAppOpenAd;
    /**
     * Static so that SplashActivity and AppOpenAdManager can reach it; every reader shown throws
     * UninitializedPropertyAccessException until onCreate sets it.
     */
    public static AdManager adManager;


    @Override
    public final void onStart(LifecycleOwner owner) {
        // Nothing happens until an activity has started, because the ad is shown on that activity.
        Activity activity = this.currentActivity;
        if (activity != null) {
            NoOpCallback callback = new NoOpCallback();
            if (showAppOpenAd) {
                AppOpenAdManager manager = this.appOpenAdManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    // throwUninitializedPropertyAccessException always throws, so this throw is
                    // never reached; it only ends the branch for the compiler, here and in the
                    // other checks.
                    throw null;
                }
                // While an ad is up, another start neither loads nor shows a second one.
                if (!manager.isShowingAd) {
                    if (!manager.isAdAvailable()) {
                        // With no fresh ad, this start only begins a load; a later start can show
                        // the result.
                        manager.loadAd(activity);
                    } else {
                        // Show the ad on the first start and then on every third one
                        int count = manager.displayCount;
                        // Trace from the initial -1: start 1 finds -1, steps to 0 and shows;
                        // starts 2 and 3 find 0 and 1, count up to 2 and show nothing; start 4
                        // finds 2, resets to 0 and shows, and the cycle repeats.
                        if (count >= 0 && count <= 1) {
                            manager.displayCount = count + 1;
                        } else {
                            if (count > 1) {
                                manager.displayCount = 0;
                            } else {
                                // Negative counts, such as the initial -1, step up by one and
                                // still show the ad.
                                manager.displayCount = count + 1;
                            }
                            // The handler is installed before show, so it is in place for the ad's
                            // full-screen events.
                            manager.appOpenAd.setFullScreenContentCallback(new AppOpenAdShowHandler(manager, callback, activity));
                            // Set before showing so later calls to onStart and onActivityStarted see the
                            // ad as showing.
                            manager.isShowingAd = true;
                            manager.appOpenAd.show(activity);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager != null) {
            // While an ad is showing, newly started activities do not replace currentActivity, so
            // onStart keeps the activity it had before the ad.
            if (!manager.isShowingAd)
                this.currentActivity = activity;
        } else {
            // Throws if an activity starts before onCreate has set the manager.
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first, so every later activity start reaches onActivityStarted.
        registerActivityLifecycleCallbacks(this);
        // The process's starts go to app.ads.AppOpenAdManager, the one app-open manager that runs
        // (enabled by NavigateToMain); this class's onStart is not observed.
        AppOpenAdManager manager = new AppOpenAdManager();
        this.appOpenAdManager = manager;
        KoinStarter koinStarter = new KoinStarter(this);
        // Koin may start once per process. A second start throws
        // KoinApplicationAlreadyStartedException.
        DefaultContextExtKt.startKoin(koinStarter);
        SharedPreferences settingsPreferences = getSharedPreferences("com.velviro.settings_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(settingsPreferences, "app.getSharedPreferences…EY, Context.MODE_PRIVATE)");
        // Launch counter: the first launch stores 1, the next 2. apply writes asynchronously.
        // AppRunTracker counts into the same file and also clears IS_FIRST_RUN.
        new AppRunTracker(new AppContainer(this).getSettingsStateHolder(), null).invoke(GlobalScope.INSTANCE, null);

        // A fixed list of eight hashed test device IDs that becomes the whole test-device list of
        // the new configuration.
        List<String> testDeviceHashes = Arrays.asList(new String[]{"7B99F089566B42DA27511CC683556F88", "2C5EC70DF561A5DD5189C605C70E9EE5", "44769D5450388DB066F8586F155014E7","95C086460531090267B0B0101E0281FB", "181B5519332B15538F6A70ACCD6D63A3", "288987441024C248DA2766BFDA515E83", "2DAC4198934B4D8410BCC355ABC273E7", "ED77035DE593E0EE27C0FC506454E8E0"
        });

        // Build a request configuration with the test devices and apply it
        RequestConfiguration currentConfig = MobileAdsSettingManager.getInstance().requestConfiguration;
        ArrayList<String> deviceIds = new ArrayList<>();
        // Each tag must be -1, 0 or 1; any other value is logged and replaced by -1, so 5 becomes
        // -1. The under-age tag below follows the same rule.
        int childDirected = currentConfig.tagForChildDirectedTreatment;
        if (childDirected != -1 && childDirected != 0 && childDirected != 1) {
            AdsLogger.warn("Invalid value passed to setTagForChildDirectedTreatment: " + childDirected);
            childDirected = -1;
        }
        int underAge = currentConfig.tagForUnderAgeOfConsent;
        if (underAge != -1 && underAge != 0 && underAge != 1) {
            AdsLogger.warn("Invalid value passed to setTagForUnderAgeOfConsent: " + underAge);
            underAge = -1;
        }
        // A null or empty rating leaves maxRating null with no warning. Only G, PG, T and MA are
        // kept, so "R" is logged and left as null.
        String rating = currentConfig.maxAdContentRating;
        String maxRating = null;
        if (rating != null && !"".equals(rating)) {
            if (!"G".equals(rating) && !"PG".equals(rating) && !"T".equals(rating) && !"MA".equals(rating)) {
                AdsLogger.warn("Invalid value passed to setMaxAdContentRating: ".concat(rating));
            } else {
                maxRating = rating;
            }
        }
        List<String> existingIds = currentConfig.testDeviceIds;
        deviceIds.clear();
        if (existingIds != null) {
            deviceIds.addAll(existingIds);
        }
        deviceIds.clear();
        // After this step deviceIds holds exactly the eight hashes above, whatever the old
        // configuration listed.
        deviceIds.addAll(testDeviceHashes);
        RequestConfiguration newConfig = new RequestConfiguration(childDirected, underAge, maxRating, deviceIds);
        MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
        // The swap happens under settingsLock, so code holding the same lock sees either the old
        // or the new configuration, never a mix.
        synchronized (settings.settingsLock) {
            RequestConfiguration oldConfig = settings.requestConfiguration;
            settings.requestConfiguration = newConfig;
            SettingManagerDelegate delegate = settings.delegate;
            // An existing delegate is sent the new configuration only when the child-directed or
            // under-age tag changed. A changed rating or device list alone is not sent, and with
            // no delegate yet nothing is sent here.
            if (delegate != null && (oldConfig.tagForChildDirectedTreatment != childDirected || oldConfig.tagForUnderAgeOfConsent != underAge)) {
                try {
                    delegate.setRequestConfiguration(new RequestConfigurationParcel(newConfig));
                } catch (RemoteException e) {
                    // A failed send is only logged; the new configuration stays stored in the
                    // setting manager.
                    AdsLogger.error("Unable to set request configuration parcel.", e);
                }
            }
        }

        // This is the file that PreferenceManager.getDefaultSharedPreferences uses: the package
        // name plus _preferences.
        SharedPreferences appPrefs = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(appPrefs, "getDefaultSharedPreferences(this)");
        AdManager fAdManager = new AdManager(appPrefs);
        // Published statically before initialization, so SplashActivity and loadAd can read it.
        adManager = fAdManager;
        // Without permission to request ads, the SDK is not initialized here at all.
        if (fAdManager.canRequestAds()) {
            // Initialize the Google Mobile Ads SDK.
            AdsInitializationListener listener = new AdsInitializationListener();
            MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
            synchronized (mobileAds.initializationLock) {
                // A call made while initialization is running only queues its listener and returns
                // from onCreate; every later step is skipped.
                if (mobileAds.isInitializing) {
                    mobileAds.initializationListeners.add(listener);
                    return;
                }
                if (mobileAds.isInitialized) {
                    // If the SDK is already initialized, the listener is called at once with the
                    // current status.
                    listener.onInitializationComplete(mobileAds.getInitializationStatus());
                    return;
                }
                // The flag is set inside initializationLock, so later callers take the queuing
                // branch above.
                mobileAds.isInitializing = true;
                mobileAds.initializationListeners.add(listener);
            }
            synchronized (mobileAds.settingsLock) {
                try {
                    mobileAds.ensureDelegate(this);
                    mobileAds.delegate.setInitializationListener(new SettingManagerInitializationListener(mobileAds));
                    mobileAds.delegate.setAdapterStatusListener(new AdapterStatusListener());
                    RequestConfiguration config = mobileAds.requestConfiguration;
                    // A configuration with both tags at -1 is not sent to the delegate.
                    if (config.tagForChildDirectedTreatment != -1 || config.tagForUnderAgeOfConsent != -1) {
                        try {
                            mobileAds.delegate.setRequestConfiguration(new RequestConfigurationParcel(config));
                        } catch (RemoteException e) {
                            AdsLogger.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A remote failure is only logged; the flag load and the initialization below
                    // still run.
                    AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                // The flags are loaded before the checks below read them.
                AdsFlags.load(this);
                // Two flag checks decide whether initialization runs on the first or the second
                // background executor or on the calling thread.
                if ((Boolean) AdsSwitch.FIRST_BACKGROUND_INIT.get() && (Boolean) AdsFlagStore.INSTANCE.flags.get(AdsFlags.INITIALIZE_ON_BACKGROUND_THREAD)) {
                    AdsLogger.debug("Initializing on bg thread");
                    AdsExecutors.FIRST_BACKGROUND.execute(new InitializationTask(mobileAds, this, listener));
                } else if ((Boolean) AdsSwitch.SECOND_BACKGROUND_INIT.get() && (Boolean) AdsFlagStore.INSTANCE.flags.get(AdsFlags.INITIALIZE_ON_BACKGROUND_THREAD)) {
                    AdsExecutors.SECOND_BACKGROUND.execute(new InitializationTask(mobileAds, this, listener));
                } else {
                    AdsLogger.debug("Initializing on calling thread");
                    mobileAds.initialize(this);
                }
            }
        }
    }

    /**
     * Runs only where the process is emulated, as in a test run that starts the application again
     * in the same process: Koin is stopped so that the next onCreate can start it, and the
     * process observer is removed.
     */
    @Override
    public final void onTerminate() {
        DefaultContextExtKt.stopKoin();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onTerminate();
    }

    public interface Callback {
        void onAdDismissed();
    }

    /**
     * Holds the loaded ad and its flags; onStart and loadAd read and write these public fields
     * directly.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        /**
         * Guards against overlapping loads; it is set before AppOpenAd.load is called.
         */
        public boolean isLoadingAd;
        public boolean isShowingAd;
        /**
         * isAdAvailable subtracts it from new Date().getTime(), so it is read as epoch
         * milliseconds.
         */
        public long loadTime;

        /**
         * -1 makes the first available ad show at once; see onStart.
         */
        public int displayCount = -1;

        public final void loadAd(ContextWrapper context) {
            // If a load is already in progress, this call does nothing.
            if (isLoadingAd) return;
            // A fresh ad already held is kept, so no second load starts.
            if(!isAdAvailable()) {
                if (adManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adManager");
                    throw null;
                }
                // Without permission to request ads, nothing is loaded and isLoadingAd stays
                // false.
                if(adManager.canRequestAds()) {
                    // Set before the asynchronous load, so a start during loading does not begin
                    // another one.
                    isLoadingAd = true;
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");

                    AdRequest.Builder builder = new AdRequest.Builder();
                    if (adManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adManager");
                        throw null;
                    }
                    // The npa extra is added only when personalized ads are not allowed.
                    if(!adManager.canShowPersonalizedAds()) {
                        builder.addNetworkExtrasBundle(extras);
                    }

                    // The load runs asynchronously; AppOpenAdLoadHandler receives the result for
                    // this manager.
                    AppOpenAd.load(
                            context,
                            "ca-app-pub-0000000000000000/0000000000",
                            new AdRequest(builder),
                            new AppOpenAdLoadHandler(this));
                }
            }
        }

        public final boolean isAdAvailable() {
            // 14400000 ms is four hours. An ad loaded at time T counts as available until T plus
            // 14399999 ms and as stale from T plus four hours on.
            return appOpenAd != null && (new Date().getTime() - this.loadTime < 14400000L);
        }
    }

    public static final class Companion {
    }
}
