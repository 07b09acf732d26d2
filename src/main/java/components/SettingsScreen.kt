/*
 * Draws the settings screen in Compose from two state flows: the settings holder's state supplies
 * the theme mode and the app-start count, and the word search's state supplies which language is
 * checked. Each click first saves the choice and then updates the settings holder's in-memory
 * state, so the rows recompose right away without reading preferences back. The theme and language
 * rows both build on the private SettingsRow, which supplies the clickable full-width row, the
 * weighted label and the check mark. The screen casts settings.settingsRepository to SettingsStore
 * in two places, so the holder must carry that concrete store.
 */
package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdPlacement
import app.ads.NativeAds
import app.language.Language
import app.resources.LocalizedStrings
import app.resources.StringResolver
import app.search.SettingsStateHolder
import app.search.WordSearchViewModel
import app.settings.SettingsStore
import app.settings.ThemeMode
import app.theme.AppTheme
import app.theme.GradientBackground
import app.theme.glassmorphic
import colors.ThemeColors
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * The settings screen: a back arrow, the theme mode options, the language options and the floating
 * window's settings, then the app-start count, the version and a native ad slot. A choice is
 * saved in SettingsStore and put in the settings state at once; a language also goes to the search.
 */
@Composable
fun SettingsScreen(settings: SettingsStateHolder, viewModel: WordSearchViewModel, onBack: () -> Unit) {
    // Collecting both flows makes the screen recompose when either changes; the theme checks and
    // the app-start count read state, and the language checks read search.
    val state by settings.stateFlow.collectAsState()
    val search by viewModel.stateFlow.collectAsState()
    val colors = AppTheme.LocalAppColors.current
    // Sends the system back gesture to the same onBack as the arrow button, so both leave the
    // screen the same way.
    BackHandler(onBack = onBack)
    GradientBackground(Modifier.fillMaxSize()) {
        // statusBarsPadding keeps the top row below the status bar, and the column scrolls because
        // the four cards and the ad together can be taller than the screen.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, StringResolver.resolve(LocalizedStrings.backLabel.value), tint = colors.textPrimary)
                }
                Text(StringResolver.resolve(LocalizedStrings.settingsLabel.value), color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            Column(modifier = Modifier.padding(16.dp).glassmorphic(16.dp)) {
                // Stores the mode's enum name under THEME_MODE with apply, which writes in the
                // background, and then copies the mode into the state so the check marks move at
                // once.
                val onThemeModeChange = { mode: ThemeMode ->
                    (settings.settingsRepository as SettingsStore).prefs.edit().putString("THEME_MODE", mode.name).apply()
                    settings.state.update { it.copy(themeMode = mode) }
                }
                // Exactly one of the three rows is checked, the one equal to state.themeMode; with
                // DARK stored, only the middle row shows the check.
                themeModeItem(Icons.Default.Smartphone, StringResolver.resolve(LocalizedStrings.themeSystem.value), state.themeMode == ThemeMode.SYSTEM) { onThemeModeChange(ThemeMode.SYSTEM) }
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
                themeModeItem(Icons.Default.DarkMode, StringResolver.resolve(LocalizedStrings.themeDark.value), state.themeMode == ThemeMode.DARK) { onThemeModeChange(ThemeMode.DARK) }
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ThemeColors.divider())
                themeModeItem(Icons.Default.LightMode, StringResolver.resolve(LocalizedStrings.themeLight.value), state.themeMode == ThemeMode.LIGHT) { onThemeModeChange(ThemeMode.LIGHT) }
            }
            Column(modifier = Modifier.padding(16.dp).glassmorphic(16.dp)) {
                // One row per Language entry, in enum order; the index test below skips the
                // divider after the last entry, so three languages get two dividers.
                Language.entries.forEachIndexed { index, option ->
                    languageItem(option, search.selectedLanguage == option) {
                        // setLanguage saves the language and searches again in it.
                        viewModel.setLanguage(option)
                        // Updating the settings holder as well keeps both state flows on the same
                        // language.
                        settings.state.update { it.copy(selectedLanguage = option) }
                    }
                    if (index < Language.entries.lastIndex) {
                        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = colors.glassBorder)
                    }
                }
            }
            Column(modifier = Modifier.padding(16.dp).glassmorphic(16.dp)) {
                // Gets the same SettingsStore that the theme rows write to.
                FloatingWindowSettingsSection(settings.settingsRepository as SettingsStore)
            }
            val context = LocalContext.current
            // Keyed on context, so the package lookup runs again only when the context changes and
            // not on every recomposition.
            val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            Column(modifier = Modifier.padding(16.dp).fillMaxWidth().glassmorphic(16.dp).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(StringResolver.resolve(LocalizedStrings.statistics.value), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // Label and value are joined by a colon and a space: a label L and a runCount of
                // 12 give "L: 12".
                Text("${StringResolver.resolve(LocalizedStrings.appStarts.value)}: ${state.runCount}", color = colors.textSecondary, fontSize = 14.sp)
                Text(StringResolver.resolve(LocalizedStrings.aboutApp.value), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("${StringResolver.resolve(LocalizedStrings.version.value)}: $version", color = colors.textSecondary, fontSize = 14.sp)
            }
            // The settings' native ad slot, shown to a free user with consent.
            NativeAds.Render(AdPlacement.SETTINGS, "default", Modifier.padding(16.dp))
        }
    }
}

/**
 * One theme mode row: icon, label and a check mark while [selected].
 */
@Composable
fun themeModeItem(icon: ImageVector, label: String, selected: Boolean, onClick: () -> Unit) {
    // The icon has no content description because the label next to it already names the row.
    SettingsRow(label, selected, onClick) { Icon(icon, null, Modifier.size(22.dp), tint = AppTheme.LocalAppColors.current.textSecondary) }
}

/**
 * One language row: the language's own name and a check mark while [selected].
 */
@Composable
fun languageItem(language: Language, selected: Boolean, onClick: () -> Unit) {
    // The locale is built from the language's code, so the name is given in that language itself:
    // "fr" gives "français", and replaceFirstChar turns it into "Français". The empty leading
    // lambda means language rows have no icon.
    val locale = Locale(language.code)
    SettingsRow(locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }, selected, onClick) {}
}

/**
 * The whole width is clickable, leading is drawn first, and weight(1f) lets the label take the
 * remaining space, which pushes the check mark to the end.
 */
@Composable
private fun SettingsRow(label: String, selected: Boolean, onClick: () -> Unit, leading: @Composable () -> Unit) {
    val colors = AppTheme.LocalAppColors.current
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading()
        Text(label, modifier = Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp)
        // When the row is not selected nothing fills the end slot, and the weighted label takes
        // that space.
        if (selected) {
            Icon(Icons.Default.Check, null, Modifier.size(20.dp), tint = colors.accentBlue)
        }
    }
}
