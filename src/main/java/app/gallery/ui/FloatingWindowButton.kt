/*
 * Shows a small button that starts the floating window, first asking for the system permission to
 * draw over other apps when it is missing. A click with the permission sets isPendingLaunch.
 * Without it, a dialog appears whose confirm button opens the system settings screen through an
 * activity-result launcher; on return the permission is checked again and the same flag is set.
 * The LaunchedEffect keyed on that flag is the only place the window is started, and it clears the
 * flag afterwards. The dialog's title, text and buttons are separate composables that only resolve
 * strings and forward clicks.
 */
package app.gallery.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.floating.ContextHolder
import app.resources.LocalizedStrings
import app.resources.StringResolver
import app.theme.glassmorphic
import app.theme.AppColors

@Composable
fun FloatingWindowButton() {
    // The current context goes into the holder once, but each startFloatingWindow call receives
    // the latest one.
    val context = LocalContext.current
    
    // Without keys, this holder keeps the context it was first built with across recompositions.
    val contextHolder = remember { ContextHolder(context) }
    // A click without permission sets this. The dialog's dismiss request, its cancel button and
    // its confirm button all set it back to false.
    var showSettingsDialog by remember { mutableStateOf(false) }
    var isPendingLaunch by remember { mutableStateOf(false) }

    // The effect restarts only when isPendingLaunch changes, so it must be reset to false here or
    // a later click setting true again would not launch anything.
    LaunchedEffect(isPendingLaunch) {
        if (isPendingLaunch) {
            // Starting happens in the effect's coroutine after composition, not inside the click
            // or result callback.
            contextHolder.startFloatingWindow(context)
            isPendingLaunch = false
        }
    }

    // The activity result itself is not read; permission is checked again on return, and nothing
    // launches if it is still missing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (contextHolder.hasOverlayPermission()) {
            isPendingLaunch = true
        }
    }

    // Main Button
    Box(
        modifier = Modifier
            .size(48.dp)
            .glassmorphic(cornerRadius = 12.dp)
            .clickable {
                // Both paths set the same flag, so the window is started only from the effect
                // above.
                if (contextHolder.hasOverlayPermission()) {
                    isPendingLaunch = true
                } else {
                    showSettingsDialog = true
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.OpenInNew,
            contentDescription = "Open Floating Window",
            modifier = Modifier.size(22.dp),
            tint = AppColors.TextSecondary
        )
    }

    // The confirm button gets the launcher so the dialog can open the permission screen.
    if (showSettingsDialog) {
        // Tapping outside the dialog or pressing back only hides it. Settings opens only from the
        // confirm button.
        AlertDialog(
            onDismissRequest = { showSettingsDialog = false },
            confirmButton = { FloatingWindowDialogContent(launcher, contextHolder) { showSettingsDialog = false } },
            dismissButton = { FloatingWindowDialogDismiss { showSettingsDialog = false } },
            title = { FloatingWindowDialogTitle() },
            text = { FloatingWindowDialogText() }
        )
    }
}

/** The dialog's title: the app needs to draw over other apps. */
@Composable
fun FloatingWindowDialogTitle() {
    Text(StringResolver.resolve(LocalizedStrings.permissionRequiredTitle.value))
}

/** The dialog's text, explaining the overlay permission. */
@Composable
fun FloatingWindowDialogText() {
    Text(StringResolver.resolve(LocalizedStrings.permissionOverlayMessage.value))
}

/**
 * The confirm button: closes the dialog and opens the system screen where the user grants this
 * app the overlay permission; the launcher's result then checks the permission again.
 */
@Composable
fun FloatingWindowDialogContent(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    contextHolder: ContextHolder,
    onDismiss: () -> Unit
) {
    // onDismiss runs before the launch, so the dialog is already gone when the settings screen
    // appears. The package URI names this app, taken from the holder's context, so the settings
    // screen opens on this app's own entry.
    TextButton(onClick = {
        onDismiss()
        launcher.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${contextHolder.context.packageName}")
            )
        )
    }) {
        Text(StringResolver.resolve(LocalizedStrings.openSettingsLabel.value))
    }
}

/** The dismiss button, which only closes the dialog. */
@Composable
fun FloatingWindowDialogDismiss(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) {
        Text(StringResolver.resolve(LocalizedStrings.cancelLabel.value))
    }
}
