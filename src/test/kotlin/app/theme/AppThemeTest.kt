package app.theme

import androidx.compose.ui.graphics.Color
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
            AppTheme.ProvideAppTheme(darkTheme = true) { seen += AppTheme.LocalAppColors.current }
            AppTheme.ProvideAppTheme(darkTheme = false) { seen += AppTheme.LocalAppColors.current }
        }
        assertEquals(listOf(true, true, false), seen.map { it.isDarkTheme })
        assertEquals(Color(0xFFF8FAFC), seen[1].textPrimary)
        assertEquals(Color(0xFF0F172A), seen[2].textPrimary)
    }
}
