/*
 * Holds two fixed palettes and a set of named shades, and supplies them to a composable subtree.
 * The Boolean ProvideAppTheme picks darkColors or lightColors and builds a Material3 color scheme
 * from that palette plus some shared shades. It then provides the palette through LocalAppColors
 * and wraps content in MaterialTheme, so descendants can read either form. The ThemeMode overload
 * turns the mode into a Boolean and delegates to it.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.settings.ThemeMode

object AppTheme {
    // Dark Theme - Glassmorphism Style
    @JvmField
    val darkColors = AppColors(
        primary = Color(0xFF0A0E1A),
        secondary = Color(0xFF141824),
        accentBlue = Color(0xFF3B82F6),
        accentPurple = Color(0xFF8B5CF6),
        accentPink = Color(0xFFEC4899),
        accentGold = Color(0xFFFBBF24),
        textPrimary = Color(0xFFF8FAFC),
        textSecondary = Color(0xFFCBD5E1),
        glassBackground = Color(0x0DFFFFFF),
        glassBorder = Color(0x1AFFFFFF),
        inputBackgroundColor = Color(0x663B82F6),
        inputBorderColor = Color(0x668B5CF6),
        cardBackground = Color(0xFF1D212D),
        isDarkTheme = true
    )

    // Light Theme - Glassmorphism Style
    private val lightColors = AppColors(
        primary = Color(0xFFF1F5F9),
        secondary = Color(0xFFFFFFFF),
        accentBlue = Color(0xFF2563EB),
        accentPurple = Color(0xFF7C3AED),
        accentPink = Color(0xFFDB2777),
        accentGold = Color(0xFFD97706),
        textPrimary = Color(0xFF0F172A),
        textSecondary = Color(0xFF475569),
        glassBackground = Color(0xFFFFFFFF),
        glassBorder = Color(0x33000000),
        inputBackgroundColor = Color(0x332563EB),
        inputBorderColor = Color(0x337C3AED),
        cardBackground = Color(0xFFFFFFFF),
        isDarkTheme = false
    )

    // Composition local providing the current AppColors; outside a provider it gives darkColors.
    @JvmField
    val LocalAppColors = staticCompositionLocalOf { darkColors }

    /**
     * Some shades repeat palette values: amber400 equals darkColors.accentGold, slate300 equals
     * darkColors.textSecondary, and slate100 and slate900 equal lightColors.primary and
     * textPrimary.
     */
    val amber400 = Color(0xFFFBBF24)
    val amber500 = Color(0xFFF59E0B)
    val orange600 = Color(0xFFEA580C)
    val slate950 = Color(0xFF020617)
    val slate900 = Color(0xFF0F172A)
    val slate800 = Color(0xFF1E293B)
    val slate700 = Color(0xFF334155)
    val slate600 = Color(0xFF475569)
    val slate500 = Color(0xFF64748B)
    val slate400 = Color(0xFF94A3B8)
    val slate300 = Color(0xFFCBD5E1)
    val slate200 = Color(0xFFE2E8F0)
    val slate100 = Color(0xFFF1F5F9)
    val red500 = Color(0xFFEF4444)
    /**
     * The 0x33 alpha byte is 51 of 255, which is the 20% opacity the name states.
     */
    val red500Alpha20 = Color(0x33EF4444)
    val red600 = Color(0xFFDC2626)
    val red600Alpha20 = Color(0x33DC2626)
    val whiteAlpha10 = Color(0x1AFFFFFF)
    val whiteAlpha20 = Color(0x33FFFFFF)

    /**
     * darkTheme defaults to true, like LocalAppColors, which falls back to darkColors outside
     * this provider.
     */
    @Composable
    fun ProvideAppTheme(
        darkTheme: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // accentBlue becomes Material primary, accentPink secondary, and glassBackground the
        // surface variant.
        val colors = if (darkTheme) darkColors else lightColors

        // Also provide a Material3 ColorScheme
        val materialColors = if (darkTheme) {
            // All on-colours are white except onTertiary, which takes the dark primary against the
            // amber tertiary. Outline and outlineVariant share glassBorder.
            darkColorScheme(
                primary = colors.accentBlue,
                onPrimary = Color.White,
                primaryContainer = colors.accentPurple,
                onPrimaryContainer = Color.White,
                inversePrimary = colors.accentBlue,
                secondary = colors.accentPink,
                onSecondary = Color.White,
                secondaryContainer = colors.accentPurple,
                onSecondaryContainer = Color.White,
                tertiary = colors.accentGold,
                onTertiary = colors.primary,
                background = colors.primary,
                onBackground = colors.textPrimary,
                surface = colors.secondary,
                onSurface = colors.textPrimary,
                surfaceVariant = colors.glassBackground,
                onSurfaceVariant = colors.textSecondary,
                surfaceTint = colors.accentBlue,
                inverseSurface = slate100,
                inverseOnSurface = slate900,
                error = red500,
                onError = Color.White,
                errorContainer = red500Alpha20,
                onErrorContainer = Color.White,
                outline = colors.glassBorder,
                outlineVariant = colors.glassBorder
            )
        } else {
            // Unlike the dark branch, secondaryContainer, surfaceVariant and both outlines come
            // from slate shades rather than the palette. The on-container colors are dark slates
            // instead of white, and onErrorContainer is red500 itself.
            lightColorScheme(
                primary = colors.accentBlue,
                onPrimary = Color.White,
                primaryContainer = colors.accentPurple,
                onPrimaryContainer = slate900,
                inversePrimary = colors.accentBlue,
                secondary = colors.accentPink,
                onSecondary = Color.White,
                secondaryContainer = slate200,
                onSecondaryContainer = slate800,
                tertiary = colors.accentGold,
                onTertiary = slate900,
                background = colors.primary,
                onBackground = colors.textPrimary,
                surface = colors.secondary,
                onSurface = colors.textPrimary,
                surfaceVariant = slate200,
                onSurfaceVariant = slate700,
                surfaceTint = colors.accentBlue,
                inverseSurface = slate800,
                inverseOnSurface = slate100,
                error = red500,
                onError = Color.White,
                errorContainer = red500Alpha20,
                onErrorContainer = red500,
                outline = slate400,
                outlineVariant = slate300
            )
        }

        // LocalAppColors is a static composition local, so providing a different palette
        // recomposes the whole content rather than only the readers of it.
        CompositionLocalProvider(
            LocalAppColors provides colors
        ) {
            // Only the color scheme is overridden, so typography and shapes keep MaterialTheme's
            // defaults.
            MaterialTheme(
                colorScheme = materialColors,
                content = content
            )
        }
    }

    /**
     * Provides the palette that the stored theme mode chooses: SYSTEM follows the device's dark
     * setting, DARK and LIGHT force their palette.
     */
    @Composable
    fun ProvideAppTheme(themeMode: ThemeMode, content: @Composable () -> Unit) {
        // For SYSTEM, isSystemInDarkTheme is read during composition, so a device dark-mode change
        // recomposes with the other palette.
        val darkTheme = when (themeMode) {
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
        }
        // The positional Boolean argument resolves to the first overload, which does the actual
        // providing.
        ProvideAppTheme(darkTheme, content)
    }
}
