/*
 * Builds the bodies of the image-pack download dialog, one public composable per dialog state.
 * Each one passes a title and a content lambda to the private Body, which lays out a padded column
 * with the title row on top. Message and Label draw plain text and button captions. Every string
 * goes through text, which resolves a StringResource with StringResolver during composition.
 * Callers own all state: these functions keep nothing between calls and only forward button clicks
 * to the given lambdas.
 */
package app.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.LocalizedStrings
import app.resources.StringResolver
import app.theme.AppTheme
import org.jetbrains.compose.resources.StringResource

/**
 * The bodies of the image-pack download dialog, one per state that ImageDownloadDialogContent
 * shows. The callbacks are the dialog's buttons.
 */
object DownloadDialogContents {
    /** Offers the pack of [language]; [onDownload] starts the download, [onSkip] skips it. */
    @Composable
    fun PromptContent(needsCommons: Boolean, language: String, onDownload: () -> Unit, onSkip: () -> Unit) {
        // The prompt has no skip button. onSkip is passed as Body's close action, so the close
        // icon in the title row is the only way to skip from here.
        Body(LocalizedStrings.downloadImagesTitle.value, onSkip) {
            // Example: language "de" appends " (DE)" after the resolved message; uppercase() here
            // uses the default locale.
            Message("${text(LocalizedStrings.downloadImagesMessage.value)} (${language.uppercase()})")
            // The first download also fetches the pictures all languages share.
            if (needsCommons) Message("+ " + text(LocalizedStrings.downloadPhaseCommons.value))
            val colors = AppTheme.LocalAppColors.current
            // The Box draws the gradient in a 14 dp rounded shape behind a button whose container
            // is transparent, so the accent gradient shows as the button's colour. Both fill the
            // full width.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Brush.linearGradient(listOf(colors.accentBlue, colors.accentPurple)), RoundedCornerShape(14.dp))
            ) {
                Button(
                    onClick = onDownload,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                ) {
                    Label(LocalizedStrings.downloadStartLabel.value, Color.White)
                }
            }
        }
    }

    /** The pack of [language] is on the device; [onClose] closes the dialog. */
    @Composable
    fun CompletedContent(language: String, totalSizeMB: Int, onClose: () -> Unit) {
        // A null close action leaves out the close icon, so the OK button is the only way out of
        // this state from the dialog.
        Body(LocalizedStrings.downloadComplete.value, null) {
            // Example: language "de" and totalSizeMB 120 give the resolved message followed by "
            // (DE, 120 MB)".
            Message("${text(LocalizedStrings.downloadCompleteMessage.value)} (${language.uppercase()}, $totalSizeMB MB)")
            Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Label(LocalizedStrings.downloadOkLabel.value, Color.Black)
            }
        }
    }

    /** The download failed with [error]; [onRetry] tries again, [onSkip] skips. */
    @Composable
    fun ErrorContent(error: String, onRetry: () -> Unit, onSkip: () -> Unit) {
        // There is no close icon here either, so the user leaves through retry or skip.
        Body(LocalizedStrings.downloadError.value, null) {
            // The error is shown as given, with no resource lookup.
            Message(error)
            // Each button takes weight 1f, so they split the width left after the 12 dp gap
            // evenly, with skip on the left.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onSkip, modifier = Modifier.weight(1f)) {
                    // This uses a plain Text rather than Label, so the outlined button keeps its
                    // default text colour while sharing Label's vertical padding.
                    Text(text(LocalizedStrings.downloadSkipLabel.value), Modifier.padding(vertical = 4.dp))
                }
                Button(onClick = onRetry, modifier = Modifier.weight(1f)) {
                    Label(LocalizedStrings.downloadRetryLabel.value, Color.White)
                }
            }
        }
    }

    /** A pack is wanted but there is no WiFi; [onClose] closes the dialog. */
    @Composable
    fun NoWifiContent(onClose: () -> Unit) {
        Body(LocalizedStrings.downloadNoWifi.value, null) {
            Message(text(LocalizedStrings.downloadNoWifiMessage.value))
            Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Label(LocalizedStrings.downloadOkLabel.value, Color.White)
            }
        }
    }

    @Composable
    private fun text(resource: StringResource) = StringResolver.resolve(resource)

    /** Title row (with a close icon when [onClose] is given), then [content]. */
    @Composable
    private fun Body(title: StringResource, onClose: (() -> Unit)?, content: @Composable () -> Unit) {
        // Children emitted by content land directly in this column, so each is spaced 16 dp from
        // the title row and from the others.
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the title all the width the close icon leaves free, so the icon
                // stays at the right end.
                Text(
                    text(title),
                    Modifier.weight(1f),
                    color = AppTheme.LocalAppColors.current.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                if (onClose != null) {
                    IconButton(onClick = onClose) {
                        // The localized close label serves as the icon's content description.
                        Icon(Icons.Default.Close, text(LocalizedStrings.closeLabel.value), Modifier.size(18.dp))
                    }
                }
            }
            content()
        }
    }

    @Composable
    private fun Message(message: String) {
        Text(message, color = AppTheme.LocalAppColors.current.textSecondary, fontSize = 15.sp)
    }

    @Composable
    private fun Label(resource: StringResource, color: Color) {
        Text(text(resource), Modifier.padding(vertical = 4.dp), color = color, fontWeight = FontWeight.SemiBold)
    }
}
