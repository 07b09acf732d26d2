/*
 * Describes a palette as an immutable value and offers composable shortcuts that read the palette
 * provided through LocalAppColors at the call site. The difficulty colours are fixed AppTheme
 * shades and don't change with the theme. skeletonColor chooses by the palette's isDarkTheme flag,
 * so it follows the provided palette rather than the system setting.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * One palette of the app theme. primary and secondary are the two background tones; the accents,
 * texts, glass and input colours are read by the screens through LocalAppColors.
 */
data class AppColors(
    val primary: Color,
    val secondary: Color,
    val accentBlue: Color,
    val accentPurple: Color,
    val accentPink: Color,
    val accentGold: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val glassBackground: Color,
    val glassBorder: Color,
    val inputBackgroundColor: Color,
    val inputBorderColor: Color,
    val cardBackground: Color,
    val isDarkTheme: Boolean
) {
    /** The current palette's colours under the names the screens use, read from LocalAppColors. */
    companion object {
        /**
         * Each getter is composable and so can be read only during composition; under a nested
         * LocalAppColors provider it returns that palette's colour. Fields without a shortcut are
         * read from LocalAppColors.current directly.
         */
        val AccentBlue: Color @Composable get() = AppTheme.LocalAppColors.current.accentBlue
        val AccentPurple: Color @Composable get() = AppTheme.LocalAppColors.current.accentPurple
        val TextPrimary: Color @Composable get() = AppTheme.LocalAppColors.current.textPrimary
        val TextSecondary: Color @Composable get() = AppTheme.LocalAppColors.current.textSecondary
        val CardBg: Color @Composable get() = AppTheme.LocalAppColors.current.cardBackground
        val GlassBg: Color @Composable get() = AppTheme.LocalAppColors.current.glassBackground
        val GlassBorder: Color @Composable get() = AppTheme.LocalAppColors.current.glassBorder
    }
}

/** Badge colour of a word of difficulty "hard". */
val DifficultyHardColor = AppTheme.orange600

/** Badge colour of a word of difficulty "superhard". */
val DifficultySuperHardColor = AppTheme.red600

/** Base colour of the loading skeleton of a picture: dark slate on the dark theme, light slate on the light one. */
@Composable
fun skeletonColor(): Color =
    if (AppTheme.LocalAppColors.current.isDarkTheme) AppTheme.slate700 else AppTheme.slate200
