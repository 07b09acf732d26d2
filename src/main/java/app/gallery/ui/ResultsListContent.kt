/*
 * Builds the header of a results list: a pair of count bubbles at the right edge that act as a
 * two-tab switch, and under them a download progress block while a download runs. The class only
 * holds the values passed to it. It does not keep the selected tab itself: a click reports the tab
 * index through onSelect, and the caller must build a new instance with the new selectedTab for
 * the highlight to move.
 */
package app.gallery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.DownloadingState
import app.download.DownloadState
import app.theme.AppTheme

class ResultsListContent(
    val downloadState: DownloadState,
    val onDownloadClick: () -> Unit,
    val firstCount: Int,
    val selectedTab: Int,
    val onSelect: (Int) -> Unit,
    val secondCount: Int,
    ) {
    /**
     * The getter makes a new lambda on every read, and that lambda reads the constructor values.
     * It is typed as an AnimatedVisibilityScope extension, but the body never uses that scope.
     */
    val invoke: @Composable AnimatedVisibilityScope.() -> Unit
        get() = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The full-width Row with End arrangement pushes the bubble group against the right
            // edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tab 0 pairs with firstCount. If selectedTab is anything other than 0 or 1,
                    // neither bubble is shown as selected.
                    CountBubble(
                        count = firstCount,
                        selected = selectedTab == 0,
                        color = AppTheme.LocalAppColors.current.accentBlue,
                        onClick = { onSelect(0) }
                    )
                    // Tab 1 pairs with secondCount.
                    CountBubble(
                        count = secondCount,
                        selected = selectedTab == 1,
                        color = AppTheme.LocalAppColors.current.accentGold,
                        onClick = { onSelect(1) }
                    )
                }
            }
            // Shown only while downloadState is downloading; the check also smart-casts it for the
            // call.
            if (downloadState is DownloadingState) {
                DownloadProgressIndicator(item = downloadState, onClick = onDownloadClick, modifier = Modifier.fillMaxWidth())
            }
        }
        }
}

/**
 * The running image-pack download under the count bubbles: the language, the stage and a bar of the
 * overall progress. A click hands on to [onClick] (the screen's cancel action).
 */
@Composable
fun DownloadProgressIndicator(item: DownloadingState, onClick: () -> Unit, modifier: Modifier) {
    val colors = AppTheme.LocalAppColors.current
    Column(modifier = modifier.clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The percentage is truncated, not rounded: an overallProgress of 0.425 gives 42.5, and
        // toInt makes that 42%.
        Text("\u2B07 ${item.language.uppercase()} \u00B7 ${item.stage.name.lowercase()} ${(item.overallProgress * 100).toInt()}%", color = colors.textSecondary, fontSize = 12.sp)
        // The bar reads the same overallProgress as the text, as a fill fraction.
        LinearProgressIndicator(progress = { item.overallProgress }, modifier = Modifier.fillMaxWidth(), color = colors.accentBlue, trackColor = colors.glassBorder)
    }
}
