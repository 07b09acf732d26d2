package app.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.material3.carousel.a_2
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad: a spinner while it loads, then the ad's view.
 */
@Composable
fun NativeAdView(modifier: Modifier, adState: MutableState<NativeAd?>, loadingState: MutableState<Boolean>) {
    Box(modifier, content = composableLambdaInstance(-1571999568, true, a_2(modifier, adState, loadingState, 2)) as @Composable BoxScope.() -> Unit)
}
