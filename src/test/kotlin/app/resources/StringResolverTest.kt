/*
 * Checks that StringResolver turns LocalizedStrings entries into text for the current locale. It
 * runs once with the default resources and once with the de qualifier set through Robolectric's
 * Config.
 */
package app.resources

import androidx.compose.material3.Text
import app.theme.HostedComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StringResolverTest {
    @get:Rule
    val rule = HostedComposeRule()

    /**
     * Both tests render the same two strings, so only the locale differs between them.
     */
    private fun show() = rule.setContent {
        Text(StringResolver.resolve(LocalizedStrings.searchPlaceholder.value))
        Text(StringResolver.resolve(LocalizedStrings.borderColorLabel.value))
    }

    @Test
    fun defaultLocaleReadsTheValuesFile() {
        show()
        rule.onNodeWithText("Letters…").assertExists()
        rule.onNodeWithText("Border color").assertExists()
    }

    @Test
    @Config(qualifiers = "de")
    fun germanReadsTheValuesDeFile() {
        show()
        rule.onNodeWithText("Buchstaben…").assertExists()
        rule.onNodeWithText("Rahmenfarbe").assertExists()
    }
}
