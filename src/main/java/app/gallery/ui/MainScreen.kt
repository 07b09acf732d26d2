/*
 * Stacks the word search screen above a banner ad inside the gradient background, passing the view
 * model, settings and download inputs straight through. The banner's visibility follows the shared
 * ad ready flag, which is collected as Compose state so each change recomposes this screen and
 * animates the banner in or out.
 */
package app.gallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ads.AdLoadingState
import app.download.DownloadState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import app.ads.BannerAds
import app.search.WordSearchViewModel
import app.theme.GradientBackground

@Composable
fun MainScreen(
    viewModel: WordSearchViewModel,
    onSettingsClick: () -> Unit,
    downloadState: DownloadState,
    onDownloadClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val readyState = AdLoadingState.readyState.collectAsState()

    GradientBackground(modifier) {
        // The search screen takes the height above the banner, which shows once the ad state is ready.
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the search screen whatever height the banner leaves, so it shrinks
            // when the banner appears.
            WordSearchScreen(viewModel, onSettingsClick, downloadState, onDownloadClick, Modifier.weight(1f))
            AnimatedVisibility(visible = readyState.value) {
                BannerAds.Content(Modifier.navigationBarsPadding())
            }
        }
    }
}
