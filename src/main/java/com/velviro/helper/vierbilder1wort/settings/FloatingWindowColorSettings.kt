package com.velviro.helper.vierbilder1wort.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding falls back to these defaults for any missing key, and the alphaUnfocused property is
 * read from and written to the key "alphaUnFocused", so renaming that property leaves stored
 * settings readable.
 */
@Serializable
data class FloatingWindowColorSettings(
    val alphaFocused: Int = 255,
    @SerialName("alphaUnFocused")
    val alphaUnfocused: Int = 180,
    val borderColorHex: String = "#3B82F6",
    val initialWidth: Int = 150,
    val initialHeight: Int = 300,
    val keyboardMode: KeyboardMode = KeyboardMode.BOTH,
) {
    companion object {
        // Selectable border colours: hex value paired with its display label
        @JvmField
        val BORDER_COLORS: List<Pair<String, String>> = listOf(
            Pair("#3B82F6", "Blau"),
            Pair("#8B5CF6", "Lila"),
            Pair("#EC4899", "Pink"),
            Pair("#10B981", "Grün"),
            Pair("#F59E0B", "Gold"),
            Pair("#EF4444", "Rot"),
            Pair("#6B7280", "Grau"),
        )
    }
}
