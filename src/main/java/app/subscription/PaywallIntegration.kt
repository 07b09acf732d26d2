package app.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows a loading indicator or the paywall dialog while the user tier is still unknown.
 */
@Composable
fun ShowPaywallIfNeeded(
    onDismiss: () -> Unit
) {
    // collectAsState recomposes this whenever either flow emits, so the branch below is
    // re-evaluated on every tier or premium change.
    val userTier by ConsentManager.userTier.collectAsState()
    val isPremium by ConsentManager.isPremium.collectAsState()

    // The spinner appears only while the premium flag still holds after the tier went back to
    // UNKNOWN; a new user with the tier UNKNOWN gets the dialog, and any known tier renders
    // nothing here.
    if (isPremium && userTier == UserTier.UNKNOWN) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        )
        {
            CircularProgressIndicator()
        }
    } else
        if (userTier == UserTier.UNKNOWN)
            paywallDialog(onDismiss)
}
