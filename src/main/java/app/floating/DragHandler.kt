/*
 * Lets a pointerInput modifier run Compose drag detection through this handler object. It calls
 * onDragStart once per drag, then onDragDelta with the pointer's current position and its movement
 * since the last event.
 */
package app.floating

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handler zum Erkennen von Ziehgesten.
 */
class DragHandler(
    private val onDragStart: () -> Unit,
    private val onDragDelta: (Offset, Offset) -> Unit) :
    PointerInputEventHandler
{
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { onDragStart() },
            onDrag = { change, dragAmount -> onDragDelta(change.position, dragAmount) },
        )
    }
}
