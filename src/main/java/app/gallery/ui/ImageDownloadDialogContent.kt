/*
 * Draws the image-download dialog for the current download state, either as a full dimmed overlay
 * or as bare contents. With kind 0 it paints a dark scrim over the whole screen and centers a
 * rounded card. Inside the card it builds a second instance with kind 1 from the same state and
 * callbacks. Any other kind picks the body from the state's type, mapping each of four states to
 * one DownloadDialogContents composable. A state matching none of the four draws nothing.
 */
package app.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.download.CompletedState
import app.download.DownloadState
import app.download.ErrorState
import app.download.NoWifiState
import app.download.PromptState
import app.theme.AppTheme.LocalAppColors

/**
 * kind picks the layer: 0 draws the overlay and card, and any other value draws only the body for
 * downloadState.
 */
class ImageDownloadDialogContent(
    val downloadState: DownloadState,
    val onDownload: () -> Unit,
    val onSkip: () -> Unit,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.75f)),
                    contentAlignment = Alignment.Center
                ) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        shape = RoundedCornerShape(28.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = LocalAppColors.current.cardBackground
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                    ) {
                        // Re-invoking with kind 1 puts the state-specific body inside the card, so
                        // the overlay and the body share one set of callbacks.
                        ImageDownloadDialogContent(
                            downloadState, onDownload, onSkip,
                            onClose, onRetry, 1
                        )(this)
                    }
                }
            }

            else -> {
                // Binding downloadState to a local lets each branch smart-cast it and read that
                // state's own fields.
                when (val state = downloadState) {
                    is PromptState -> {
                        // needsCommons and language come from the prompt state, while download and
                        // skip go straight to the caller's callbacks.
                        DownloadDialogContents.PromptContent(
                            needsCommons = state.needsCommons,
                            language = state.language,
                            onDownload = onDownload,
                            onSkip = onSkip
                        )
                    }
                    is CompletedState -> {
                        DownloadDialogContents.CompletedContent(
                            language = state.language,
                            totalSizeMB = state.totalSizeMB,
                            onClose = onClose
                        )
                    }
                    is ErrorState -> {
                        // The error message is shown with a retry that runs onRetry and a skip
                        // that runs onSkip.
                        DownloadDialogContents.ErrorContent(
                            error = state.message,
                            onRetry = onRetry,
                            onSkip = onSkip
                        )
                    }
                    is NoWifiState -> {
                        // Closing the no-Wi-Fi message runs onSkip, not onClose.
                        DownloadDialogContents.NoWifiContent(
                            onClose = onSkip
                        )
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }
}
