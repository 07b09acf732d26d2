/*
 * The composable collects three state flows: the settings, the download state and the word-search
 * state, and recomposes when any of them changes. The selected screen lives in remembered state,
 * so it survives recompositions. The language code keys the pack check, so a language change
 * restarts that check. One manager serves cancel, skip and close through ActionInvoker modes 0, 1
 * and 2.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.cache.MainScreen
import app.cache.Screen
import app.cache.SettingsScreen
import app.cache.StateSetterAction
import app.cache.ActionInvoker
import app.download.CompletedState
import app.download.ErrorState
import app.download.NoWifiState
import app.download.PromptState
import app.gallery.ui.ImageDownloadDialogContent
import app.subscription.ShowPaywallIfNeeded
import app.theme.AppTheme
import di.AppContainer

/**
 * The app's screens in the stored theme mode: the main screen, or the settings screen, switched by
 * StateSetterAction (0 opens the settings, 1 goes back to the main screen). Each language chosen
 * is checked for its image pack, and the download dialog shows over the screens while the check or
 * the download has something to tell.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppNavigation(container: AppContainer) {
    val settings by container.settingsStateHolder.stateFlow.collectAsState()
    val download by container.imageDownloadManager.downloadState.collectAsState()
    // remember, not rememberSaveable, so a recreated activity starts again on the main screen.
    val screen = remember { mutableStateOf<Screen>(MainScreen.INSTANCE) }
    val manager = container.imageDownloadManager
    // Only the code is kept from the state, but any new state emitted still recomposes this
    // function.
    val language = container.wordSearchViewModel.stateFlow.collectAsState().value.selectedLanguage.code
    // This also runs on the first composition, so the starting language is checked without any
    // change; leaving the composition cancels a running check.
    LaunchedEffect(language) { manager.checkAndPrompt(language) }
    AppTheme.ProvideAppTheme(settings.themeMode) {
        if (screen.value == SettingsScreen.INSTANCE) {
            // Qualified, because the imported SettingsScreen names the screen object, not this
            // composable.
            components.SettingsScreen(container.settingsStateHolder, container.wordSearchViewModel, remember { StateSetterAction(screen, 1) })
        } else {
            // A click on the download's progress cancels it.
            app.gallery.ui.MainScreen(container.wordSearchViewModel, remember { StateSetterAction(screen, 0) }, download,
                remember { ActionInvoker(container.imageDownloadManager, 0) as () -> Unit })
        }
        // In any other download state no dialog is shown.
        if (download is PromptState || download is CompletedState || download is ErrorState || download is NoWifiState) {
            // Skip and OK end the download (a skipped failure too); the completed dialog's OK resets the
            // state to Idle; download and retry start the pack.
            val skip = remember { ActionInvoker(manager, 1) as () -> Unit }
            val close = remember { ActionInvoker(manager, 2) as () -> Unit }
            // The download and retry lambdas both start the pack for the current code.
            // ImageDownloadDialogContent returns a function, and calling it with Unit emits the
            // dialog.
            ImageDownloadDialogContent(download, { manager.startDownload(language) }, skip, close, { manager.startDownload(language) }, 0)(Unit)
        }
        // Over the screens, a user who has not chosen yet gets the paywall; "Später entscheiden"
        // hides it until the next start.
        val paywallDismissed = remember { mutableStateOf(false) }
        // The flag is remembered, so a dismissal lasts only while this composition lives.
        if (!paywallDismissed.value) ShowPaywallIfNeeded { paywallDismissed.value = true }
    }
}
