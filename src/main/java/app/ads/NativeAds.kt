/*
 * Renders a native ad slot by joining ConsentManager's state, NativeAdCache and NativeAdView. The
 * slot key is the placement name plus the label. A cached ad fills the state at once; otherwise
 * one load starts for the key when none is running and its back-off has passed. The loading flag
 * starts true only when nothing was cached and is cleared on each path the effect takes.
 */
package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.subscription.ConsentManager
import app.subscription.UserTier
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native ad slots, plus a small state helper merged into the same class.
 */
object NativeAds {
    @JvmStatic
    fun set(state: MutableState<Boolean?>, value: Boolean) {
        state.value = value
    }

    /**
     * The native ad slot `<PLACEMENT>_<label>`: the cached ad, or one loaded for it, with a
     * spinner while it loads. None for a premium user or without consent.
     */
    @Composable
    @JvmStatic
    @JvmName("show")
    fun Render(placement: AdPlacement, label: String, modifier: Modifier = Modifier) {
        val tier by ConsentManager.userTier.collectAsState()
        val canRequestAds by ConsentManager.canRequestAds.collectAsState()
        if (tier == UserTier.PREMIUM || !canRequestAds) return
        val key = placement.name + "_" + label
        val context = LocalContext.current
        // remember(key) gives each slot key its own state, so moving to another key reads the
        // cache again instead of keeping the old ad.
        val adState = remember(key) { mutableStateOf<NativeAd?>(NativeAdCache.getCachedAd(key)?.ad) }
        val loadingState = remember(key) { mutableStateOf(adState.value == null) }
        LaunchedEffect(key) {
            // A key already loading for another slot is not loaded again; this slot then shows
            // nothing, since no onLoaded reaches it.
            if (adState.value == null && key !in NativeAdCache.loadingKeys && !NativeAdCache.isFailureBackoffActive(key)) {
                // The application context is passed, so the load holds no activity.
                NativeAdCache.loadAd(context.applicationContext, key, placement.adUnitId, {
                    // The ad is read back from the cache, where onAdLoaded put it just before
                    // calling this.
                    adState.value = NativeAdCache.getCachedAd(key)?.ad
                    loadingState.value = false
                }, { loadingState.value = false })
            } else {
                loadingState.value = false
            }
        }
        NativeAdView(modifier, adState, loadingState)
    }
}
