package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for Google Mobile Ads' settings manager behind MobileAds (not served here): it holds the
 * request configuration and the initialisation state, and "initialises" at once, telling each
 * waiting listener. No ad work is done.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object initializationLock = new Object();
    /** Listeners waiting for the end of initialisation. */
    public final ArrayList<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object settingsLock = new Object();
    /** Set by ensureDelegate. */
    public SettingManagerDelegate delegate;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>());

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public final InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    /** Initialises and tells the waiting listeners. */
    public final void initialize(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (initializationLock) {
            isInitializing = false;
            isInitialized = true;
            listeners = new ArrayList<>(initializationListeners);
            initializationListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(getInitializationStatus());
        }
    }

    /** Makes sure the delegate exists. */
    public final void ensureDelegate(Context context) {
        if (delegate == null) {
            delegate = new SettingManagerDelegate();
        }
    }
}
