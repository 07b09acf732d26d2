/*
 * Reads and writes app settings in the given SharedPreferences: the selected language as a plain
 * code string, and the floating-window colors and downloaded languages as JSON strings handled by
 * kotlinx.serialization. Each loader falls back to a default when its key is missing or empty, or
 * when decoding throws: German for the language, a default-constructed FloatingWindowColorSettings
 * for the colors, and an empty set for the downloaded languages. The save methods write through
 * the core-ktx edit block, which applies asynchronously by default.
 */
package app.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import app.language.Language
import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * SharedPreferences-backed persistence for app settings.
 */
class SettingsStore(
    @JvmField val prefs: SharedPreferences
) : PreferencesStore {

    fun loadSelectedLanguage(): Language {
        val langCode = prefs.getString("SELECTED_LANGUAGE_CODE", null)
            ?: return Language.GERMAN
        // Codes must match exactly and case-sensitively, so a stored code that no Language in
        // Language.all has also yields German.
        return Language.all.firstOrNull { it.code.equals(langCode) } ?: Language.GERMAN
    }


    fun loadFloatingWindowColors(): FloatingWindowColorSettings {
        val json = prefs.getString("FLOATING_WINDOW_COLORS", null)
        if (json.isNullOrEmpty()) {
            return FloatingWindowColorSettings()
        }
        return try {
            Json.decodeFromString<FloatingWindowColorSettings>(json)
        } catch (e: Exception) {
            FloatingWindowColorSettings()
        }
    }

    fun loadDownloadedLanguages(): Set<String> {
        val json = prefs.getString("IMAGES_DOWNLOADED_LANGUAGES", null)
        if (json.isNullOrEmpty()) {
            return setOf()
        }
        return try {
            Json.decodeFromString<Set<String>>(json)
        } catch (e: Exception) {
            setOf()
        }
    }



    /**
     * Stored as a JSON set under IMAGES_DOWNLOADED_LANGUAGES, the form loadDownloadedLanguages reads.
     */
    fun saveDownloadedLanguages(languages: List<String>) {
        // Duplicates are removed by toSet before encoding, so ["de", "de"] is stored as ["de"].
        prefs.edit { putString("IMAGES_DOWNLOADED_LANGUAGES", Json.encodeToString(languages.toSet())) }
    }

    fun saveFloatingWindowColors(value: FloatingWindowColorSettings) {
        prefs.edit { putString(
            "FLOATING_WINDOW_COLORS",
            Json.encodeToString(value)
        ) }
    }
}
