/*
 * The test sets ConsentManager's shared values directly and counts ad views under the root after
 * each change settles. It composes BannerAd and BannerAds.Content together, so two ad views mean
 * both slots showed.
 */
package app.ads

import android.view.View
import app.subscription.ConsentManager
import app.subscription.UserTier
import app.theme.HostedComposeRule
import app.theme.countAdViews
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

    @Test
    fun bannerOnlyForFreeUserWithConsent() {
        ConsentManager.userTier.value = UserTier.PREMIUM
        ConsentManager.canRequestAds.value = true
        // Captured inside the composition, because the view tree exists only once setContent has
        // run.
        var root: View? = null
        rule.setContent {
            root = androidx.compose.ui.platform.LocalView.current.rootView
            BannerAd()
            BannerAds.Content(androidx.compose.ui.Modifier)
        }
        // Lets recomposition follow the value change before the count.
        rule.waitForIdle()
        assertEquals(0, countAdViews(root!!))
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        rule.waitForIdle()
        assertEquals(2, countAdViews(root!!))
        // The FREE_WITH_ADS tier stays, so only the withdrawn consent removes both views.
        ConsentManager.canRequestAds.value = false
        rule.waitForIdle()
        assertEquals(0, countAdViews(root!!))
    }
}
