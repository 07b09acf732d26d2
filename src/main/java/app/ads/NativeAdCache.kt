/*
 * Keeps loaded native ads, the keys with a load running, and the keys whose last load failed, in
 * three maps shared by every slot. loadAd puts the key in loadingKeys before asking the SDK and
 * removes it in both callbacks. A success clears the key's failure record and replaces any older
 * cached ad, and a failure raises its retry count, which isFailureBackoffActive reads to hold back
 * the next try.
 */
package app.ads

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.NativeAdImpl

/**
 * Native ads by slot key (`<PLACEMENT>_<label>`), with the keys being loaded and a back-off for
 * keys whose last load failed.
 */
object NativeAdCache {
    val adCache: MutableMap<String, CachedAd> = mutableMapOf()
    val failureCache: MutableMap<String, FailedAd> = mutableMapOf()
    val loadingKeys: MutableSet<String> = mutableSetOf()

    /**
     * Reading an ad stamps lastAccessed; an absent key gives null.
     */
    fun getCachedAd(key: String): CachedAd? = adCache[key]?.also { it.lastAccessed = System.currentTimeMillis() }

    /**
     * After a failure the key waits 30 s (5 min for no fill), doubled with each further failure up
     * to an hour.
     */
    fun isFailureBackoffActive(key: String): Boolean {
        val failed = failureCache[key] ?: return false
        val base = if (failed.isNoFill) 300_000L else 30_000L
        // E.g. a second no-fill failure waits 300000 shl 1 = 600000 ms, and a fifth ordinary
        // failure waits 30000 shl 4 = 480000 ms; the shift stops at 7, and 30000 shl 7 is already
        // past an hour.
        val wait = minOf(base shl (failed.retryCount - 1).coerceIn(0, 7), DateUtils.HOUR_IN_MILLIS)
        return System.currentTimeMillis() - failed.timestamp < wait
    }

    fun loadAd(context: Context, key: String, adUnitId: String, onLoaded: () -> Unit, onFailed: (() -> Unit)?) {
        // add returns false for a key already loading, so a second caller with the same key starts
        // no load and its onLoaded is never called.
        if (!loadingKeys.add(key)) return
        NativeAdImpl.load(context, adUnitId, AdRequest(AdRequest.Builder()), object : NativeAdImpl.LoadCallback() {
            override fun onAdLoaded(ad: NativeAdImpl) {
                loadingKeys.remove(key)
                failureCache.remove(key)
                val now = System.currentTimeMillis()
                // put returns the ad it replaced, which is destroyed here at once.
                adCache.put(key, CachedAd(ad, now))?.ad?.destroy()
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.w("NativeAdCache", "Load failed for $key: ${error.message}")
                loadingKeys.remove(key)
                val retries = (failureCache[key]?.retryCount ?: 0) + 1
                // A message starting with "No fill" gets the longer base wait; the count keeps
                // growing across failures until a success removes the record.
                failureCache[key] = FailedAd(System.currentTimeMillis(), error.message.startsWith("No fill"), retries)
                onFailed?.invoke()
            }
        })
    }
}
