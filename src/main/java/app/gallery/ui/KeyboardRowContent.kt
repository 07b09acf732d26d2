package app.gallery.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Content of one keyboard row: a key button for each character of the text
fun keyboardRowContent(
    text: String,
    onKeyClick: (Char) -> Unit,
    width: Float,
    height: Float,
    color: Long
): @Composable FlowRowScope.() -> Unit = {
    text.forEach {
        // Keyed on the character too, so each key keeps a stable click lambda that sends its own
        // character.
        KeyButton(
            text = "$it",
            onClick = remember(onKeyClick, it) { { onKeyClick(it) } },
            width = width,
            height = height,
            containerColor = color
        )
    }
}
