/*
 * Draws a Mobile Ads banner view inside Compose for a non-premium user once ConsentManager allows
 * ad requests; BannerAds.Content only forwards to it.
 */
package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.subscription.ConsentManager
import app.subscription.UserTier
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Banner at the bottom of the main screen and the image overlay; none for a premium user or
 * without consent.
 */
@Composable
fun BannerAd(modifier: Modifier = Modifier) {
    val tier by ConsentManager.userTier.collectAsState()
    val canRequestAds by ConsentManager.canRequestAds.collectAsState()
    // Both flows are collected before the early return, so a change of tier or consent recomposes
    // this and adds or removes the banner.
    if (tier == UserTier.PREMIUM || !canRequestAds) return
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                setAdUnitId("ca-app-pub-0000000000000000/0000000006")
                loadAd(AdRequest(AdRequest.Builder()))
            }
        },
        modifier = modifier,
    )
}

/** The name the main screen uses for the banner. */
object BannerAds {
    @Composable
    fun Content(modifier: Modifier) = BannerAd(modifier)
}
