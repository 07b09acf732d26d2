package ui

import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.language.Language
import app.resources.LocalizedStrings
import app.resources.StringResolver
import app.settings.ThemeMode
import di.AppContainer
import app.theme.HostedComposeRule
import coil3.SingletonImageLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class AppNavigationTest {
    @get:Rule
    val rule = HostedComposeRule()

    private val container = AppContainer(ApplicationProvider.getApplicationContext())

    private fun settle() {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            if (!container.wordSearchViewModel.stateFlow.value.isLoading) return
            Thread.sleep(10)
        }
    }

    /** Clicks the [index]th node showing [text]: the filter chips come before the keys, the count bubbles after. */
    private fun click(text: String, index: Int = 0) {
        rule.onAllNodesWithText(text)[index].performClick()
        settle()
    }

    /** How many nodes show [text]. */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    // The image loader is a process-wide singleton: the next test's application sets up its own.
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun searchOnTheKeyboardThenChangeThemeAndLanguageInSettings() {
        val labels = mutableMapOf<String, String>()
        rule.setContent {
            for ((name, res) in listOf("settings" to LocalizedStrings.settingsLabel, "back" to LocalizedStrings.backLabel,
                    "dark" to LocalizedStrings.themeDark, "light" to LocalizedStrings.themeLight)) {
                labels[name] = StringResolver.resolve(res.value)
            }
            AppNavigation(container)
        }
        settle()
        "STUHLAR".forEach { click("$it") }
        rule.onNodeWithText("HAUS").assertExists()
        rule.onNodeWithText("STUHL").assertExists()
        // Results HAUS and STUHL, bonus UHR: each count shows on its key and on its bubble.
        assertEquals(2, shown("2"))
        assertEquals(2, shown("1"))
        // The length filter 5 leaves STUHL and no bonus word.
        click("5")
        rule.onNodeWithText("HAUS").assertDoesNotExist()
        rule.onNodeWithText("STUHL").assertExists()
        assertEquals(2, shown("0"))

        repeat(7) { click("\u232B") }
        click("3", 1)
        rule.onNodeWithText("AUTO").assertExists()
        rule.onNodeWithText("Level 3").assertExists()
        click("\u232B")
        "XQY".forEach { click("$it") }
        rule.onNodeWithText("\uD83D\uDD0D").assertExists()

        rule.onNodeWithContentDescription(labels.getValue("settings")).performClick()
        rule.onNodeWithText(labels.getValue("dark")).performClick()
        assertEquals(ThemeMode.DARK, container.settingsStateHolder.stateFlow.value.themeMode)
        rule.onNodeWithText(labels.getValue("light")).performClick()
        rule.onNodeWithText("English").performClick()
        settle()
        rule.onNodeWithContentDescription(labels.getValue("back")).performClick()
        assertEquals(ThemeMode.LIGHT, AppContainer(ApplicationProvider.getApplicationContext()).settingsStateHolder.stateFlow.value.themeMode)
        assertEquals(Language.ENGLISH, container.wordSearchViewModel.stateFlow.value.selectedLanguage)
        "\u232B\u232B\u232BGOD".forEach { click("$it") }
        // The main screen now draws in the light palette and the English word list.
        assertEquals(Color(0xFF0F172A), textColor("DOG"))
    }

    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style.color
    }
}
