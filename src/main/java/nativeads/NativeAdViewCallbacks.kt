/*
 * One class serves as both the factory and the update lambda of an AndroidView. The factory gets a
 * Context and returns a new view that already holds the ad, and the update binds the ad to that
 * view again.
 */
package nativeads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The two callbacks of a native ad's AndroidView merged into one class: [mode] 0 creates the
 * ad's view, 1 puts the ad into it.
 */
class NativeAdViewCallbacks(private val nativeAd: NativeAd, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> return NativeAdView(arg as Context).apply { setNativeAd(nativeAd) }
            else -> {
                (arg as NativeAdView).setNativeAd(nativeAd)
                // The update result is ignored, but the shared function type needs a value.
                return Unit
            }
        }
    }
}
