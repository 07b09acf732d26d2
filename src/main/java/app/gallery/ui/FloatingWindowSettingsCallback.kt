/*
 * Writes one value from a settings control into shared Compose state and then persists it. Each
 * numbered kind replaces the held FloatingWindowColorSettings with a copy that changes one field,
 * then saves the whole object through the store. The fallback kind stores a bare Boolean and
 * writes it straight to prefs.
 */
package app.gallery.ui

import androidx.compose.runtime.MutableState
import app.settings.SettingsStore

import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode

/**
 * kind picks the field: 0 focused alpha, 1 unfocused alpha, 2 border hex, 3 keyboard mode, any other a Boolean.
 * For 0–3, state must hold FloatingWindowColorSettings, and newValue must match the field's type, or the
 * cast throws.
 */
class FloatingWindowSettingsCallback(
    private val store: SettingsStore,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        when (kind) {
            0 -> {
                val v = newValue as Int
                // copy keeps every other field, so with alphaFocused 200 and newValue 128 only
                // alphaFocused becomes 128.
                state.value = (state.value as FloatingWindowColorSettings).copy(alphaFocused = v)
                // Re-reads state.value after the assignment, so the object saved is the one just
                // published to the UI.
                store.saveFloatingWindowColors(state.value as FloatingWindowColorSettings)
            }
            1 -> {
                val v = newValue as Int
                state.value = (state.value as FloatingWindowColorSettings).copy(alphaUnfocused = v)
                store.saveFloatingWindowColors(state.value as FloatingWindowColorSettings)
            }
            2 -> {
                val v = newValue as String
                state.value = (state.value as FloatingWindowColorSettings).copy(borderColorHex = v)
                store.saveFloatingWindowColors(state.value as FloatingWindowColorSettings)
            }
            3 -> {
                val v = newValue as KeyboardMode
                state.value = (state.value as FloatingWindowColorSettings).copy(keyboardMode = v)
                store.saveFloatingWindowColors(state.value as FloatingWindowColorSettings)
            }
            else -> {
                val v = newValue as Boolean
                // After this branch state holds a Boolean, so any later call with kind 0–3 on the
                // same state fails its cast.
                state.value = v
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background without reporting failure.
                store.prefs.edit().putBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", v).apply()
            }
        }
    }
}
