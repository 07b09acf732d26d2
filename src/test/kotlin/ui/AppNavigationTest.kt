/*
 * Runs MainActivity end to end under Compose, with the host set up by HostedComposeRule. The tests
 * type on the on-screen keyboard, filter results, and change theme and language in settings. They
 * also download or fail to download a language's picture pack from the stub image server, and open
 * a word card after an interstitial. A last test shows the banner for a free user once the list
 * scrolls. Helpers resolve labels from the string resources, find and click nodes by text, and
 * wait for text to appear or go. Tests that touch process-wide state reset it in finally or after
 * each test.
 */
package ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.ads.AdLoadingState
import app.ads.InterstitialAdManager
import app.language.Language
import app.resources.LocalizedStrings
import app.settings.ThemeMode
import app.subscription.ConsentManager
import app.subscription.UserTier
import app.theme.HostedComposeRule
import app.theme.connectWifi
import app.theme.countAdViews
import app.theme.startImageServer
import app.theme.stopImageServer
import coil3.SingletonImageLoader
import com.velviro.helper.vierbilder1wort.MainActivity
import di.AppContainer
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Every test runs in a window 411 dp wide and 1400 dp high unless it sets its own qualifiers, as
 * the banner test does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class AppNavigationTest {
    /**
     * The compose rule is stored in activityRule while this rule is built. The lateinit property
     * below has no initializer, so that assignment stands and gives the tests the MainActivity
     * that the rule launched.
     */
    @get:Rule
    val rule = HostedComposeRule(createAndroidComposeRule<MainActivity>().also { activityRule = it })
    private lateinit var activityRule: androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, MainActivity>

    // The image loader is a process-wide singleton: the next test's application sets up its own.
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    /**
     * Resolves the resource inside runBlocking, so the expected label follows the resource
     * environment at the moment of the call.
     */
    private fun label(res: Lazy<StringResource>) = runBlocking { getString(res.value) }

    /**
     * Builds a new AppContainer on every call and reads the current state of its settings holder,
     * which the theme and language checks compare with.
     */
    private fun stored() = AppContainer(ApplicationProvider.getApplicationContext()).settingsStateHolder.stateFlow.value

    /** Clicks the [index]th node showing [text]: the filter chips come before the keys, the count bubbles after. */
    private fun click(text: String, index: Int = 0) = rule.onAllNodesWithText(text)[index].performClick()

    /**
     * Clicks each character as its own key, always the first node that shows it.
     */
    private fun type(keys: String) = keys.forEach { click("$it") }

    /**
     * Waits up to 5000 ms until the text's presence equals shown; waitUntil throws when time runs
     * out, so a screen that never comes fails the test at that point.
     */
    private fun await(text: String, shown: Boolean = true) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown }

    /** Closes the no-WiFi dialog that the start's check of the language's pictures ends in. */
    private fun closeNoWifiDialog() {
        await(label(LocalizedStrings.downloadNoWifi))
        rule.onNodeWithText(label(LocalizedStrings.downloadOkLabel)).performClick()
    }

    /** How many nodes show [text]. */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    /** Draws the activity's window into target/[name], the README's look at the screens. */
    private fun draw(name: String) {
        // Waiting for idle first lets pending composition and layout finish, so the drawing shows
        // the settled screen.
        rule.waitForIdle()
        val view = activityRule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The file goes under target, which must already exist for the stream to open.
        File("target/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchOnTheKeyboardThenChangeThemeAndLanguageInSettings() {
        // Without WiFi the start's check of the language's pictures ends in the no-WiFi dialog.
        closeNoWifiDialog()
        // Typing starts only once the dialog's text is gone from the screen.
        await(label(LocalizedStrings.downloadNoWifi), shown = false)
        type("STUHLAR")
        await("STUHL")
        rule.onNodeWithText("HAUS").assertExists()
        // Results HAUS and STUHL, bonus UHR: each count shows on its key and on its bubble.
        assertEquals(2, shown("2"))
        assertEquals(2, shown("1"))
        draw("main-results.png")
        // The length filter 5 leaves STUHL and no bonus word.
        click("5")
        await("HAUS", shown = false)
        rule.onNodeWithText("STUHL").assertExists()
        assertEquals(2, shown("0"))

        repeat(7) { click("\u232B") }
        // Index 1 takes the second node that shows 3, not the first.
        click("3", 1)
        await("AUTO")
        rule.onNodeWithText("Level 3").assertExists()
        click("\u232B")
        type("XQY")
        await("\uD83D\uDD0D")

        rule.onNodeWithContentDescription(label(LocalizedStrings.settingsLabel)).performClick()
        rule.onNodeWithText(label(LocalizedStrings.themeDark)).performClick()
        // The theme is stored as soon as it is chosen, while settings are still open.
        assertEquals(ThemeMode.DARK, stored().themeMode)
        draw("settings.png")
        // This start is counted, and the version is the manifest's.
        rule.onNodeWithText("${label(LocalizedStrings.appStarts)}: 1").performScrollTo()
        rule.onNodeWithText("${label(LocalizedStrings.version)}: 1.0").assertExists()
        rule.onNodeWithText(label(LocalizedStrings.themeLight)).performClick()
        rule.onNodeWithText("English").performClick()
        // The floating window's minimize-on-outside-touch switch is saved at once.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        // The switch is checked in the stored preferences of a new AppContainer, not on screen.
        assertEquals(false, AppContainer(ApplicationProvider.getApplicationContext()).settingsStore.prefs.getBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true))
        rule.onNodeWithContentDescription(label(LocalizedStrings.backLabel)).performClick()
        // The light theme and English are checked only after leaving settings, where they were
        // chosen.
        assertEquals(ThemeMode.LIGHT, stored().themeMode)
        assertEquals(Language.ENGLISH, stored().selectedLanguage)
        repeat(3) { click("\u232B") }
        type("GOD")
        await("DOG")
        // The main screen now draws in the light palette and the English word list.
        assertEquals(Color(0xFF0F172A), textColor("DOG"))
    }

    @Test
    fun onWifiAChosenLanguageOffersItsPackAndTheDialogDownloadsIt() {
        // The server is stopped and its property cleared in finally, even when an assertion fails.
        val server = startImageServer()
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // WiFi is connected before the language changes, so picking English leads to the
            // download offer.
            connectWifi(context)
            rule.onNodeWithContentDescription(label(LocalizedStrings.settingsLabel)).performClick()
            rule.onNodeWithText("English").performClick()
            rule.onNodeWithContentDescription(label(LocalizedStrings.backLabel)).performClick()
            await(label(LocalizedStrings.downloadImagesTitle))
            rule.onNodeWithText(label(LocalizedStrings.downloadStartLabel)).performClick()
            await(label(LocalizedStrings.downloadComplete))
            // The pack's files land on disk under filesDir/images/en.
            assertTrue(File(context.filesDir, "images/en/2001.webp").isFile)
            rule.onNodeWithText(label(LocalizedStrings.downloadOkLabel)).performClick()
            await(label(LocalizedStrings.downloadComplete), shown = false)
        } finally {
            stopImageServer(server)
        }
    }

    @Test
    fun afterAFailedDownloadSkipEndsItAndTheNextLanguageIsOffered() {
        // The image server is down: its port no longer answers.
        startImageServer().stop()
        // Only the property needs clearing in finally, because the server was stopped at once.
        try {
            closeNoWifiDialog()
            connectWifi(ApplicationProvider.getApplicationContext())
            // Each pass picks a language, starts its download, waits for the error and skips. The
            // second language is offered only because the first pass ended with skip.
            for (language in listOf("Nederlands", "Português")) {
                rule.onNodeWithContentDescription(label(LocalizedStrings.settingsLabel)).performClick()
                rule.onNodeWithText(language).performScrollTo().performClick()
                rule.onNodeWithContentDescription(label(LocalizedStrings.backLabel)).performClick()
                await(label(LocalizedStrings.downloadImagesTitle))
                rule.onNodeWithText(label(LocalizedStrings.downloadStartLabel)).performClick()
                await(label(LocalizedStrings.downloadError))
                rule.onNodeWithText(label(LocalizedStrings.downloadSkipLabel)).performClick()
                await(label(LocalizedStrings.downloadError), shown = false)
            }
        } finally {
            System.clearProperty("images.baseUrl")
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWordCardShowsItsPictureAndOpensThePicturesAfterTheInterstitial() {
        val server = startImageServer()
        // Loads the native decoder on the main thread before the pictures decode on a worker.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(File("stubs/imageserver/files/de/1001.webp")))
        // The ad state lives in shared objects. The tier and the ad permission are set for a free
        // user, and lastShownMillis is zeroed so that a non-zero value later proves an
        // interstitial was shown. The manager gets the app context and this activity before it
        // preloads.
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        ConsentManager.canRequestAds.value = true
        InterstitialAdManager.lastShownMillis = 0
        InterstitialAdManager.contextRef = WeakReference(activityRule.activity.applicationContext)
        InterstitialAdManager.currentActivityRef = WeakReference(activityRule.activity)
        InterstitialAdManager.preloadAd()
        try {
            closeNoWifiDialog()
            type("STUHLAR")
            await("STUHL")
            // The cards' pictures come from the server. Either will do: now and then one of two
            // pictures loading at once under Robolectric ends in the error placeholder.
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Puzzle ", substring = true).fetchSemanticsNodes().isNotEmpty() }
            click("HAUS")
            // The stand-in ad shows and is dismissed at once; its end opens the overlay.
            await("1/2")
            assertNotEquals(0L, InterstitialAdManager.lastShownMillis)
        } finally {
            stopImageServer(server)
            // The shared consent values are put back in finally, so later tests start with an
            // unknown tier and no ad requests.
            ConsentManager.userTier.value = UserTier.UNKNOWN
            ConsentManager.canRequestAds.value = false
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h900dp")
    fun theBannerShowsForAFreeUserOnceTheWordListIsScrolled() {
        ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
        ConsentManager.canRequestAds.value = true
        // Resetting the shared loading state makes the banner's gate start closed in this test.
        AdLoadingState.resetState()
        try {
            closeNoWifiDialog()
            type("SCHULEBRAMTGNOIEFW")
            await("HAUS")
            // A list with words and its first scroll open the banner's gate (AdLoadingState).
            assertEquals(0, countAdViews(activityRule.activity.window.decorView))
            // The swipe targets the scrollable node that holds HAUS, which is the word list.
            rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("HAUS"))).performTouchInput { swipeUp() }
            rule.waitForIdle()
            // After the scroll, the banner shows as exactly one AdView in the window's view tree.
            assertEquals(1, countAdViews(activityRule.activity.window.decorView))
        } finally {
            ConsentManager.userTier.value = UserTier.UNKNOWN
            ConsentManager.canRequestAds.value = false
        }
    }

    /**
     * Reads the colour the text was laid out with: the unmerged node's GetTextLayoutResult action
     * fills the list, and the first layout's style colour is returned.
     */
    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style.color
    }
}
