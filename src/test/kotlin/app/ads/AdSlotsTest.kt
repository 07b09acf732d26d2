package app.ads

import android.view.View
import android.view.ViewGroup
import app.subscription.ConsentManager
import app.subscription.UserTier
import app.theme.HostedComposeRule
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads appear for a free user with consent, and not for a premium user or without consent. */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    @get:Rule
    val rule = HostedComposeRule()

    private fun count(view: View): Int =
        (if (view is AdView) 1 else 0) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)

    @Test
    fun bannerOnlyForFreeUserWithConsent() {
        ConsentManager.userTier.value = UserTier.PREMIUM
        ConsentManager.canRequestAds.value = true
        var root: View? = null
        rule.setContent {
            root = androidx.compose.ui.platform.LocalView.current.rootView
            BannerAd()
            BannerAds.Content(androidx.compose.ui.Modifier)
        }
        rule.waitForIdle()
        assertEquals(0, count(root!!))
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        rule.waitForIdle()
        assertEquals(2, count(root!!))
        ConsentManager.canRequestAds.value = false
        rule.waitForIdle()
        assertEquals(0, count(root!!))
    }
}
