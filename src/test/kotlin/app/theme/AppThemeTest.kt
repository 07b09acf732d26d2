/*
 * Composes the theme once outside any provider and once inside a provider for each ThemeMode. It
 * collects the palette each scope sees in a single composition pass. It then checks which palettes
 * are dark and compares the text colours of the DARK and LIGHT palettes.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import app.settings.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    @get:Rule
    val rule = HostedComposeRule()

    @Test
    fun darkAndLightPalettesFollowTheMode() {
        val seen = mutableListOf<AppColors>()
        rule.setContent {
            seen += AppTheme.LocalAppColors.current
            for (mode in ThemeMode.entries) {
                AppTheme.ProvideAppTheme(mode) { seen += AppTheme.LocalAppColors.current }
            }
        }
        // Outside a provider, then SYSTEM (Robolectric's default configuration is not night), DARK, LIGHT.
        assertEquals(listOf(true, false, true, false), seen.map { it.isDarkTheme })
        // Indexes 2 and 3 hold the DARK and LIGHT palettes, which follow SYSTEM in
        // ThemeMode.entries.
        assertEquals(Color(0xFFF8FAFC), seen[2].textPrimary)
        assertEquals(Color(0xFF0F172A), seen[3].textPrimary)
    }
}
