/*
 * Splits the window colours into two kinds: the vals are fixed dark-palette values, and the
 * composable functions read LocalAppColors each time they run. A screen that must follow a theme
 * switch therefore uses the functions, while the floating window keeps the dark look whatever
 * theme is set.
 */
package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * Colours of the floating window, which always uses the dark palette, and of the settings rows,
 * which follow the current palette through LocalAppColors.
 */
object ThemeColors {
    /**
     * These are read once, when ThemeColors is first used, so later palette or theme changes never
     * reach these vals.
     */
    val WindowBackground = AppTheme.darkColors.primary
    val Primary = AppTheme.darkColors.accentBlue
    val Secondary = AppTheme.darkColors.accentPurple
    val Accent = AppTheme.darkColors.accentGold
    val TextPrimary = AppTheme.darkColors.textPrimary
    val TextMuted = AppTheme.slate400
    val InputBackground = AppTheme.darkColors.inputBackgroundColor
    val InputBorder = AppTheme.darkColors.inputBorderColor
    /**
     * Danger and TextMuted come from AppTheme's fixed shades, not from a palette.
     */
    val Danger = AppTheme.red500

    /** Background of the character-count badge. */
    @Composable
    fun badgeBackground(): Color = AppTheme.LocalAppColors.current.accentPurple

    /** Text of the character-count badge. */
    @Composable
    fun badgeText(): Color = Color.White

    /** Colour of the clear button. */
    @Composable
    fun accent(): Color = AppTheme.LocalAppColors.current.accentBlue

    /** Colour of the dividers between settings rows. */
    @Composable
    fun divider(): Color = AppTheme.LocalAppColors.current.glassBorder

    /** Border of the search field while it has focus. */
    @Composable
    fun focusedBorderColor(): Color = AppTheme.LocalAppColors.current.accentBlue

    /** Border of the search field without focus. */
    @Composable
    fun unfocusedBorderColor(): Color = AppTheme.LocalAppColors.current.inputBorderColor

    /** Fill of the search field. */
    @Composable
    fun background(): Color = AppTheme.LocalAppColors.current.inputBackgroundColor

    /** Text of the search field. */
    @Composable
    fun textColor(): Color = AppTheme.LocalAppColors.current.textPrimary
}
