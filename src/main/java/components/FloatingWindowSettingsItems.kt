/*
 * Builds the floating window's settings from stateless rows and one section. Each row only
 * displays the value passed in and reports a change through its slider, dot, chip or switch. The
 * section holds the current settings in remembered state and wires each row to a saving callback.
 * It reads its state holders on every recomposition, so a row shows a new value once its holder is
 * written, as the size lambda does before saving.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gallery.ui.FloatingWindowSettingsCallback
import app.resources.LocalizedStrings
import app.resources.StringResolver
import app.settings.SettingsStore
import app.theme.AppTheme
import colors.ThemeColors
import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode

/**
 * The rows of the floating window's settings: each shows a stored value and hands a change to its
 * callback.
 */
object FloatingWindowSettingsItems {
    /** A window alpha from 0 (clear) to 255 (opaque). */
    @Composable
    fun AlphaSetting(label: String, value: Int, onChange: (Int) -> Unit) {
        SliderRow("$label: $value", value, 0..255, onChange)
    }

    /** The border colour, one dot per colour of FloatingWindowColorSettings.BORDER_COLORS. */
    @Composable
    fun BorderColorSetting(label: String, hex: String, onChange: (String) -> Unit) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(label, color = AppTheme.LocalAppColors.current.textPrimary, fontSize = 15.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Each entry is a pair whose first part is a hex string; the second part is not
                // used here. parseColor throws IllegalArgumentException on a string it cannot
                // parse. The ring marks a dot only on exact, case-sensitive equality with hex, so
                // a stored value outside the list marks no dot.
                FloatingWindowColorSettings.BORDER_COLORS.forEach { (colorHex, _) ->
                    Box(
                        modifier = Modifier.size(32.dp).background(Color(android.graphics.Color.parseColor(colorHex)), CircleShape)
                            .then(if (colorHex == hex) Modifier.border(3.dp, AppTheme.LocalAppColors.current.textPrimary, CircleShape) else Modifier)
                            .clickable { onChange(colorHex) }
                    )
                }
            }
        }
    }

    /** The window's first width and height in dp. */
    @Composable
    fun InitialSizeSetting(widthLabel: String, heightLabel: String, width: Int, height: Int, onChange: (Int, Int) -> Unit) {
        // Each slider passes the other dimension unchanged: with 300 × 400, dragging width to
        // 350.7 reports (350, 400).
        SliderRow("$widthLabel: $width", width, 100..600) { onChange(it, height) }
        SliderRow("$heightLabel: $height", height, 100..600) { onChange(width, it) }
    }

    /** Which keys the floating keyboard shows: letters and digits, letters, or digits. */
    @Composable
    fun KeyboardModeSetting(mode: KeyboardMode, onChange: (KeyboardMode) -> Unit) {
        val accent = AppTheme.LocalAppColors.current.accentBlue
        val shape = RoundedCornerShape(10.dp)
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chosen chip gets a stronger fill and a border. clickable comes before padding,
            // so the padding counts as part of the tap area.
            listOf(KeyboardMode.BOTH to "\uD83D\uDD24\uD83D\uDD22", KeyboardMode.LETTERS_ONLY to "\uD83D\uDD24", KeyboardMode.NUMBERS_ONLY to "\uD83D\uDD22").forEach { (option, symbol) ->
                Box(modifier = Modifier.background(accent.copy(alpha = if (option == mode) 0.25f else 0.08f), shape)
                    .then(if (option == mode) Modifier.border(1.5.dp, accent.copy(alpha = 0.6f), shape) else Modifier)
                    .clickable { onChange(option) }.padding(horizontal = 14.dp, vertical = 6.dp)) {
                    Text(symbol, fontSize = 16.sp)
                }
            }
        }
    }

    /** Minimize the window when a touch lands outside it (else it only collapses). */
    @Composable
    fun SwitchSetting(value: Boolean, onChange: (Boolean) -> Unit) {
        // The row holds only the switch, pushed to the end; it shows no label of its own.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.End) {
            Switch(checked = value, onCheckedChange = onChange)
        }
    }

    @Composable
    private fun SliderRow(label: String, value: Int, range: IntRange, onChange: (Int) -> Unit) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
            Text(label, color = AppTheme.LocalAppColors.current.textPrimary, fontSize = 15.sp)
            // The slider shows value as passed, so it moves only once the caller stores the change
            // and recomposes. It is continuous, so a drag calls onChange for every move, often
            // with the same Int. toInt truncates, so 99.9 gives 99.
            Slider(value = value.toFloat(), onValueChange = { onChange(it.toInt()) }, valueRange = range.first.toFloat()..range.last.toFloat())
        }
    }
}

/**
 * The floating window's settings section: alpha while focused and unfocused, border colour, first
 * size, keyboard keys and minimize-on-outside-touch, each saved at once through
 * FloatingWindowSettingsCallback.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FloatingWindowSettingsSection(store: SettingsStore) {
    // The settings are loaded once per entry into composition. remember has no key, so settings
    // changed elsewhere show only when the section is composed anew. Both holders are typed Any?
    // and cast where they are read.
    val colors = remember { androidx.compose.runtime.mutableStateOf<Any?>(store.loadFloatingWindowColors()) }
    // A missing MINIMIZE_MAXIMIZE_ON_FOCUS key reads as true, so minimizing is on by default.
    val minimize = remember { androidx.compose.runtime.mutableStateOf<Any?>(store.prefs.getBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true)) }
    val value = colors.value as FloatingWindowColorSettings
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each callback is remembered once and is handed the holder, not the value, because a
        // value captured inside remember would stay the one from the first composition. The number
        // differs from row to row.
        FloatingWindowSettingsItems.AlphaSetting(StringResolver.resolve(LocalizedStrings.alphaFocusedLabel.value), value.alphaFocused, remember { FloatingWindowSettingsCallback(store, colors, 0) })
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
        FloatingWindowSettingsItems.AlphaSetting(StringResolver.resolve(LocalizedStrings.alphaUnfocusedLabel.value), value.alphaUnfocused, remember { FloatingWindowSettingsCallback(store, colors, 1) })
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
        FloatingWindowSettingsItems.BorderColorSetting(StringResolver.resolve(LocalizedStrings.borderColorLabel.value), value.borderColorHex, remember { FloatingWindowSettingsCallback(store, colors, 2) })
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
        // This lambda is not remembered: it is rebuilt on each recomposition, so value.copy starts
        // from the latest settings. The state is written before saving, so the sliders update.
        // Example: from 300 × 400, dragging height to 450 stores and saves 300 × 450.
        FloatingWindowSettingsItems.InitialSizeSetting(StringResolver.resolve(LocalizedStrings.initialWidthLabel.value), StringResolver.resolve(LocalizedStrings.initialHeightLabel.value),
            value.initialWidth, value.initialHeight) { width, height ->
            colors.value = value.copy(initialWidth = width, initialHeight = height)
            store.saveFloatingWindowColors(colors.value as FloatingWindowColorSettings)
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
        FloatingWindowSettingsItems.KeyboardModeSetting(value.keyboardMode, remember { FloatingWindowSettingsCallback(store, colors, 3) })
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
        FloatingWindowSettingsItems.SwitchSetting(minimize.value as Boolean, remember { FloatingWindowSettingsCallback(store, minimize, 4) })
    }
}
