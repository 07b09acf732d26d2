/*
 * Checks when InterstitialAdLoader shows an interstitial before it sets a selection, using the
 * process-wide InterstitialAdManager. setUp gives the manager an application context and a live
 * activity, then preloads an ad. The user tier and the canRequestAds flag on ConsentManager decide
 * whether an ad may show at all. A shown ad is detected only by a change in lastShownMillis.
 */
package app.ads

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.gallery.ui.InterstitialAdLoader
import app.subscription.ConsentManager
import app.subscription.UserTier
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The interstitial before a selection: premium, consent and the 2-minute cooldown. */
@RunWith(RobolectricTestRunner::class)
class InterstitialCooldownTest {
    private val selected = mutableStateOf<Int?>(null)

    @Before
    fun setUp() {
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        ConsentManager.canRequestAds.value = true
        InterstitialAdManager.contextRef = WeakReference(ApplicationProvider.getApplicationContext())
        InterstitialAdManager.currentActivityRef =
            WeakReference(Robolectric.buildActivity(Activity::class.java).setup().get())
        InterstitialAdManager.preloadAd()
    }

    /** Runs a selection of [index]; returns whether an ad was shown before it. */
    private fun select(index: Int): Boolean {
        // select compares lastShownMillis before and after the loader runs, so it reports true
        // only when the loader stamped a new time; it also requires the selection to be set either
        // way.
        val before = InterstitialAdManager.lastShownMillis
        InterstitialAdLoader(mutableStateOf(index), selected, mutableStateOf("t"), mutableStateOf(null), null)
            .invokeSuspend(Unit)
        assertEquals(index, selected.value)
        return InterstitialAdManager.lastShownMillis != before
    }

    @Test
    fun adShowsOnlyAfterCooldown() {
        // 119 s ago is inside the 120 s cooldown and 121 s is past it; the third selection follows
        // straight after the shown ad, so the cooldown has just restarted.
        InterstitialAdManager.lastShownMillis = System.currentTimeMillis() - 119_000
        assertEquals(false, select(1))
        InterstitialAdManager.lastShownMillis = System.currentTimeMillis() - 121_000
        assertTrue(select(2))
        assertEquals(false, select(3))
        assertTrue(InterstitialAdManager.isAdFresh())
    }

    @Test
    fun noAdForPremiumOrWithoutConsent() {
        // With lastShownMillis at 0 the cooldown is long over, so only the tier and the consent
        // flag can block the ad.
        InterstitialAdManager.lastShownMillis = 0
        ConsentManager.userTier.value = UserTier.PREMIUM
        assertEquals(false, select(4))
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        ConsentManager.canRequestAds.value = false
        assertEquals(false, select(5))
    }
}
