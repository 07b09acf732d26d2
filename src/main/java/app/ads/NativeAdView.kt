/*
 * Picks one of three outputs from two states that the caller owns and writes: spinner, ad view, or
 * nothing. The ad's view is created and refreshed by NativeAdViewCallbacks of kinds 0 and 1,
 * handed to AndroidView as factory and update.
 */
package app.ads

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import nativeads.NativeAdViewCallbacks

/**
 * A native ad: a spinner while it loads, then the ad's view; nothing once loading ended without an
 * ad. (The same body as case 2 of androidx.compose.material3.carousel.a_2, which stays out of the
 * build.)
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NativeAdView(modifier: Modifier, adState: MutableState<NativeAd?>, loadingState: MutableState<Boolean>) {
    Box(modifier) {
        val nativeAd = adState.value
        // An ad wins over the loading flag: once adState holds one, the ad shows even if
        // loadingState is still true.
        if (nativeAd == null && loadingState.value) {
            Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color(4282090230L))
            }
        } else if (nativeAd != null) {
            // Remembered per ad, so recomposition with the same ad reuses these callbacks and a
            // new ad gets new ones.
            val factory = remember(nativeAd) { NativeAdViewCallbacks(nativeAd, 0) as (Context) -> View }
            val update = remember(nativeAd) { NativeAdViewCallbacks(nativeAd, 1) as (View) -> Unit }
            // The view fills the slot's width and takes the height of its content.
            AndroidView(factory = factory, modifier = modifier.fillMaxWidth().wrapContentHeight(), update = update)
        }
    }
}
