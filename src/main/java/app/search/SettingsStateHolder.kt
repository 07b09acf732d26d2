package app.search

import app.settings.PreferencesStore
import app.settings.SettingsStore
import app.settings.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsStateHolder(
    @JvmField val settingsRepository: PreferencesStore
) {

    /**
     * Read once at construction, and nothing in this class updates it afterwards.
     * settingsRepository must be a SettingsStore or the cast throws. A missing or unknown stored
     * theme name falls back to SYSTEM.
     */
    @JvmField val state = MutableStateFlow(
        SettingsState(
            selectedLanguage = (settingsRepository as SettingsStore).loadSelectedLanguage(),
            isFirstRun = settingsRepository.prefs.getBoolean("IS_FIRST_RUN", true),
            runCount = settingsRepository.prefs.getInt("APP_RUN_COUNT", 0),
            isDarkMode = settingsRepository.prefs.getBoolean("IS_DARK_MODE", true),
            themeMode = settingsRepository.prefs.getString("THEME_MODE", null)
                ?.let { try { ThemeMode.valueOf(it) } catch (e: Exception) { ThemeMode.SYSTEM } }
                ?: ThemeMode.SYSTEM
        )
    )

    @JvmField val stateFlow: StateFlow<SettingsState> = state.asStateFlow()
}
