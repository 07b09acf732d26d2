/*
 * Runs the real start from SplashActivity to MainActivity under Robolectric, with French stored as
 * the language. The test sets up the Compose resources provider first and clears the shared
 * app-open ad manager. It then idles the main looper so the splash can finish its work, and builds
 * MainActivity from the intent the splash started. Afterwards it checks what the start left
 * behind: the view model's language, the ad manager, the Compose content, Koin, the run counters,
 * the billing client, the user tier and the image loader's disk cache.
 */
package com.velviro.helper.vierbilder1wort

import android.content.ContentProvider
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.ads.AppOpenAdManager
import app.subscription.SubscriptionManager
import app.subscription.UserTier
import coil3.SingletonImageLoader
import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage
import java.io.File
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscription.UserChoice
import viewmodel.MainViewModel

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashLeadsToMainActivityWithTheApplicationSetUp() {
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("com.velviro.settings_preferences", 0)
        // commit writes synchronously, so the language is stored before the splash reads it.
        settings.edit().putString("SELECTED_LANGUAGE_CODE", "fr").commit()
        // Robolectric leaves the manifest's content providers to tests; the screens' texts need this one.
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>)
        // Clearing the shared instance means that the non-null instance checked below was created
        // during this start.
        AppOpenAdManager.instance = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Running the main looper's posted work lets the splash finish, including the step that
        // starts the next activity.
        shadowOf(Looper.getMainLooper()).idle()
        // The splash view model got the stored language through Koin's module.
        assertEquals(SupportedLanguage.FRENCH, ViewModelProvider(splash)[MainViewModel::class.java].language.value)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The end of the consent step enabled the one app-open ad manager.
        assertTrue(AppOpenAdManager.instance!!.enabled)
        // MainActivity is built from the very intent the splash recorded, continuing the app's own
        // path instead of a fresh launch.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ComposeView && content.hasComposition)

        val app = main.application as VierBilder1WortApp
        assertNotNull(GlobalContext.getOrNull())
        // A run count of 1 together with IS_FIRST_RUN false shows that the application's start was
        // counted exactly once.
        assertEquals(1, settings.getInt("APP_RUN_COUNT", 0))
        assertFalse(settings.getBoolean("IS_FIRST_RUN", true))
        assertNotNull(SubscriptionManager.billingClient)
        assertEquals(UserTier.UNKNOWN, UserChoice.userTier.value)
        val loader = SingletonImageLoader.get(app)
        // The disk cache is expected in image_cache under the app's cache directory.
        assertEquals(File(app.cacheDir, "image_cache").toOkioPath(), loader.diskCache!!.directory)
    }
}
