/*
 * Snapshot of settings values read from stored preferences at startup.
 */
package app.search

import app.settings.ThemeMode
import app.language.Language

data class SettingsState(
    val selectedLanguage: Language,
    val isFirstRun: Boolean,
    val runCount: Int,
    val isDarkMode: Boolean,
    val themeMode:ThemeMode
)
