package com.velviro.helper.vierbilder1wort

import app.subscription.SubscriptionManager
import app.subscription.UserTier
import coil3.SingletonImageLoader
import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage
import java.io.File
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscription.UserChoice

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationSetsUpKoinTheLaunchCountImagesAndBilling() {
        val app = RuntimeEnvironment.getApplication() as VierBilder1WortApp
        val settings = app.getSharedPreferences("com.velviro.settings_preferences", 0)
        settings.edit().putString("SELECTED_LANGUAGE_CODE", "fr").commit()
        // Koin's module reads the stored language at each lookup.
        assertEquals(SupportedLanguage.FRENCH, GlobalContext.get().get<SupportedLanguage>())

        assertEquals(1, settings.getInt("APP_RUN_COUNT", 0))
        assertNotNull(SubscriptionManager.billingClient)
        assertEquals(UserTier.UNKNOWN, UserChoice.userTier.value)
        val loader = SingletonImageLoader.get(app)
        assertEquals(File(app.cacheDir, "image_cache").toOkioPath(), loader.diskCache!!.directory)
    }
}
