package app.settings

/**
 * The settings store the screens and view models are handed; the app's one implementation is
 * [SettingsStore].
 */
interface PreferencesStore
