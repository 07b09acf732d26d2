package app.settings

/**
 * Theme choice, stored by name under THEME_MODE.
 */
enum class ThemeMode { SYSTEM, DARK, LIGHT }
