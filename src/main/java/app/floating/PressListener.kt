/*
 * Wraps a press callback as the suspend block that awaitPointerEventScope runs. It waits for
 * pointer events without end and calls onPress for each Press event, ignoring the other event
 * types.
 */
package app.floating

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Klasse zum Erkennen von Auslösern eines Events.
 */
class PressListener(private val onPress: () -> Unit) : (AwaitPointerEventScope, Continuation<Unit>) -> Any?
{
    /**
     * Kept as a suspend lambda with receiver so that invoke can start it on the given scope and
     * continuation.
     */
    private val listen: suspend AwaitPointerEventScope.() -> Unit = { listenForPresses() }

    /** Runs as awaitPointerEventScope's block: listens on [scope] until it is cancelled. */
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        listen.startCoroutineUninterceptedOrReturn(scope, continuation)

    suspend fun AwaitPointerEventScope.listenForPresses() {
        while (true) {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Press) {
                onPress()
            }
        }
    }
}
