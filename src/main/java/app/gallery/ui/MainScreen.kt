package app.gallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ads.AdLoadingState
import app.download.ResultItem
import app.search.WordSearchViewModel
import app.theme.GradientBackground

@Composable
fun MainScreen(
    viewModel: WordSearchViewModel,
    onSettingsClick: () -> Unit,
    result: ResultItem,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collecting here makes MainScreen recompose each time AdLoadingState.readyState emits.
    val readyState = AdLoadingState.readyState.collectAsState()

    GradientBackground(modifier) {
    }
}
