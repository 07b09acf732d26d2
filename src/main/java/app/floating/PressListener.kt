package app.floating

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

/**
 * Klasse zum Erkennen von Auslösern eines Events.
 */
class PressListener(private val onPress: () -> Unit)
{
    suspend fun AwaitPointerEventScope.listenForPresses() {
        // Loops until the pointer scope is cancelled. Events are not consumed here, so other
        // handlers still receive them.
        while (true) {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Press) {
                onPress()
            }
        }
    }
}
