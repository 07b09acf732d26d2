package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.cache.MainScreen
import app.cache.Screen
import app.cache.SettingsScreen
import app.cache.StateSetterAction
import app.download.IdleState
import app.theme.AppTheme
import di.AppContainer

/**
 * The app's screens in the stored theme mode: the main screen, or the settings screen, switched by
 * StateSetterAction (0 opens the settings, 1 goes back to the main screen).
 */
@Composable
fun AppNavigation(container: AppContainer) {
    val settings by container.settingsStateHolder.stateFlow.collectAsState()
    val screen = remember { mutableStateOf<Screen>(MainScreen.INSTANCE) }
    AppTheme.ProvideAppTheme(settings.themeMode) {
        if (screen.value == SettingsScreen.INSTANCE) {
            components.SettingsScreen(container.settingsStateHolder, container.wordSearchViewModel, remember { StateSetterAction(screen, 1) })
        } else {
            app.gallery.ui.MainScreen(container.wordSearchViewModel, remember { StateSetterAction(screen, 0) }, IdleState, {})
        }
    }
}
