/*
 * The shared singletons are set before AdsSdk creates a new AppOpenAdManager: tier, consent, the
 * floating service flag and the manager instance. Each return from the background is then
 * simulated by calling onStop and onStart by hand. Pushing lastBackgroundMillis 6 s back fakes the
 * time away, and pushing lastShownMillis 31 s back fakes the gap since the last ad.
 */
package app.ads

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.sdk.AdsSdk
import app.subscription.ConsentManager
import app.subscription.UserTier
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** App-open ads of a free user with consent: shown on coming back, 30 s apart, none for premium. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Test
    fun showsOnReturnThirtySecondsApart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Starting the startup provider initialises ProcessLifecycleOwner, which is read below.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        ConsentManager.canRequestAds.value = true
        FloatingWindowService.running = false
        // Cleared so that setApplication creates the manager that the next line requires.
        AppOpenAdManager.instance = null
        AdsSdk.setApplication(app)
        val manager = AppOpenAdManager.instance!!
        Robolectric.buildActivity(Activity::class.java).setup()
        val owner = ProcessLifecycleOwner.get()
        fun comeBackAfterSixSeconds() {
            manager.onStop(owner)
            // Example: the background stamp moves 6 000 ms into the past, so the absence looks 6 s
            // long.
            manager.lastBackgroundMillis -= 6_000
            manager.onStart(owner)
        }
        comeBackAfterSixSeconds()
        val shown = manager.lastShownMillis
        // A nonzero stamp means the first return showed an ad.
        assertNotEquals(0L, shown)
        comeBackAfterSixSeconds()
        // The second return comes within 30 s of the first ad, so the stamp stays.
        assertEquals(shown, manager.lastShownMillis)
        // The gap now counts as 31 s, so only the PREMIUM tier set next can block the ad.
        manager.lastShownMillis = shown - 31_000
        ConsentManager.userTier.value = UserTier.PREMIUM
        comeBackAfterSixSeconds()
        assertEquals(shown - 31_000, manager.lastShownMillis)
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        comeBackAfterSixSeconds()
        // Back on FREE_WITH_ADS, the gap is long enough and a new show time is stored.
        assertNotEquals(shown - 31_000, manager.lastShownMillis)
    }
}
