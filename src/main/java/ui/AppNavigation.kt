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
import app.cache.ActionInvoker
import app.subscription.ShowPaywallIfNeeded
import app.theme.AppTheme
import di.AppContainer

/**
 * The app's screens in the stored theme mode: the main screen, or the settings screen, switched by
 * StateSetterAction (0 opens the settings, 1 goes back to the main screen).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppNavigation(container: AppContainer) {
    val settings by container.settingsStateHolder.stateFlow.collectAsState()
    val download by container.imageDownloadManager.downloadState.collectAsState()
    val screen = remember { mutableStateOf<Screen>(MainScreen.INSTANCE) }
    AppTheme.ProvideAppTheme(settings.themeMode) {
        if (screen.value == SettingsScreen.INSTANCE) {
            components.SettingsScreen(container.settingsStateHolder, container.wordSearchViewModel, remember { StateSetterAction(screen, 1) })
        } else {
            // A click on the download's progress cancels it.
            app.gallery.ui.MainScreen(container.wordSearchViewModel, remember { StateSetterAction(screen, 0) }, download,
                remember { ActionInvoker(container.imageDownloadManager, 0) as () -> Unit })
        }
        // Over the screens, a user who has not chosen yet gets the paywall; "Später entscheiden"
        // hides it until the next start.
        val paywallDismissed = remember { mutableStateOf(false) }
        if (!paywallDismissed.value) ShowPaywallIfNeeded { paywallDismissed.value = true }
    }
}
