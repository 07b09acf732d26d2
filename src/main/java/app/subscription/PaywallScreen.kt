/*
 * Draws the paywall as a dialog of three selectable cards, a continue button and two text buttons.
 * The chosen option lives in a remembered state that each card and its content both update, and
 * the button hands it to m_2 together with the activity, the visibility state and onDismiss.
 * Prices and titles come from the product flow and fill in as soon as it emits. The button stays
 * disabled while the purchase-progress flow reports a purchase running.
 */
package app.subscription

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.internal.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.cache.StateSetterAction
import kotlinx.coroutines.launch

/**
 * The paywall: lifetime, yearly and free with ads, with the prices Play gives; the button runs the
 * chosen option, below it "Käufe wiederherstellen" and "Später entscheiden".
 */
@Composable
fun paywallDialog(onDismiss: () -> Unit) {
    val activity = LocalActivity.current
    // Starts on LIFETIME, so LIFETIME is the card marked until the user taps another.
    val option = remember { mutableStateOf(SubscriptionType.LIFETIME) }
    // Cleared while the consent request of "free with ads" runs; set again if it ends without an
    // answer that allows ads.
    val visible = remember { mutableStateOf(true) }
    val products by ConsentManager._availableProducts.collectAsState()
    val purchaseInProgress by SubscriptionManager.purchaseInProgressState.collectAsState()
    val scope = rememberCoroutineScope()
    // Returning here, after the remember and collect calls, removes only the dialog. The chosen
    // option and the collected flows stay remembered, so the dialog comes back as it was once
    // visible is set again.
    if (!visible.value) return
    // Back and outside taps close the dialog through onDismiss, just as "Später entscheiden" does.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                val accent = MaterialTheme.colorScheme.primary
                // Before any product arrives, both lookups are null, so the cards show "?" as
                // price and "Premium" as title. When there are several products, only the first of
                // each kind is used.
                val lifetime = products.firstOrNull { it.isLifetime }
                val yearly = products.firstOrNull { !it.isLifetime }
                OptionCard(option, SubscriptionType.LIFETIME, 3) {
                    // The arguments are positional; only the lifetime card gets true and the
                    // "EMPFOHLEN" text.
                    PremiumOptionCardContent(
                        true, accent, "EMPFOHLEN", option.value == SubscriptionType.LIFETIME,
                        { StateSetterAction(option, 3).invoke() }, listOf("Keine Werbung"),
                        lifetime?.price ?: "?", lifetime?.title ?: "Premium", lifetime?.description ?: "",
                    )
                }
                OptionCard(option, SubscriptionType.SUBSCRIPTION, 4) {
                    PremiumOptionCardContent(
                        false, accent, "", option.value == SubscriptionType.SUBSCRIPTION,
                        { StateSetterAction(option, 4).invoke() }, listOf("Keine Werbung"),
                        yearly?.price ?: "?", yearly?.title ?: "Premium", yearly?.description ?: "",
                    )
                }
                // The free option has no product behind it, so its price is empty and its texts
                // are fixed.
                OptionCard(option, SubscriptionType.FREE, 5) {
                    PremiumOptionCardContent(
                        false, accent, "", option.value == SubscriptionType.FREE,
                        { StateSetterAction(option, 5).invoke() }, emptyList(),
                        "", "Kostenlos", "Mit Werbung",
                    )
                }
                Button(
                    onClick = { m_2(activity, option, visible, onDismiss).invoke() },
                    enabled = !purchaseInProgress,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Weiter") }
                // The restore action runs in the composition's scope, so it is cancelled if the
                // paywall leaves composition before the action ends.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The labels are the bodies of ComposeLambdaDispatch's cases 4 and 5, which stays out of
                    // the build.
                    TextButton(onClick = { scope.launch { RestorePurchasesAction()() } }) {
                        Text("Käufe wiederherstellen", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = onDismiss) {
                        Text("Später entscheiden", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** One option of the paywall; a tap anywhere on it selects it. */
@Composable
private fun OptionCard(option: MutableState<SubscriptionType>, type: SubscriptionType, mode: Int, content: @Composable ColumnScope.() -> Unit) {
    // type only decides the border. The selection a tap makes comes from mode through
    // StateSetterAction, so callers pass matching pairs: LIFETIME with 3, SUBSCRIPTION with 4 and
    // FREE with 5.
    Card(
        onClick = { StateSetterAction(option, mode).invoke() },
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        border = if (option.value == type) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        content = content,
    )
}
