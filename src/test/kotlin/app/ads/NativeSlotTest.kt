/*
 * Renders two native ad slots in one Compose tree and checks both the keys in NativeAdCache and
 * the number of NativeAdView instances in the hosting view hierarchy. The cache is process-wide,
 * so the test clears it first. Switching the tier from PREMIUM to FREE_WITH_ADS after composition
 * must make the same slots load without a new setContent.
 */
package app.ads

import app.subscription.ConsentManager
import app.subscription.UserTier
import android.view.View
import android.view.ViewGroup
import app.theme.HostedComposeRule
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A native slot loads its ad for a free user with consent, and none for a premium user. */
@RunWith(RobolectricTestRunner::class)
class NativeSlotTest {
    @get:Rule
    val rule = HostedComposeRule()

    /**
     * Counts recursively: a ViewGroup adds the counts of all its children, and a NativeAdView
     * counts itself plus any nested one.
     */
    private fun adViews(view: View): Int = (if (view is NativeAdView) 1 else 0) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { adViews(g.getChildAt(it)) } } ?: 0)

    @Test
    fun slotLoadsOnlyForFreeUser() {
        NativeAdCache.adCache.clear()
        ConsentManager.canRequestAds.value = true
        ConsentManager.userTier.value = UserTier.PREMIUM
        var root: View? = null
        rule.setContent {
            root = androidx.compose.ui.platform.LocalView.current.rootView
            NativeAds.Render(AdPlacement.WORD_LIST, "wordlist_end")
            NativeAds.Render(AdPlacement.GALLERY, "0")
        }
        rule.waitForIdle()
        assertEquals(emptySet<String>(), NativeAdCache.adCache.keys)
        assertEquals(0, adViews(root!!))
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        rule.waitForIdle()
        // Cache keys join the placement name and the slot key, so WORD_LIST and wordlist_end give
        // WORD_LIST_wordlist_end.
        assertEquals(setOf("WORD_LIST_wordlist_end", "GALLERY_0"), NativeAdCache.adCache.keys)
        assertEquals(2, adViews(root!!))
    }
}
