package app.floating

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.search.WordSearchViewModel
import app.search.WordSearchState
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode

/**
 * Bundles everything the floating window needs and chooses between the minimized and the expanded
 * layout on each composition.
 */
class FloatingWindowContent(
    private val minimized: Boolean,
    private val onRestore: () -> Unit,
    private val backgroundColor: Long,
    private val viewModel: WordSearchViewModel,
    private val showTitle: Boolean,
    private val showBorder: Boolean,
    private val keyboardMode: KeyboardMode,
    private val onKeyPress: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onToggleKeyboard: () -> Unit,
    private val onSettings: () -> Unit,
    private val onClose: () -> Unit,
    private val onDrag: (Float, Float) -> Unit,
    private val cornerRadius: Float,
    private val modifier: Modifier,
    private val visibleState: State<WordSearchState>)
{
    @Composable
    fun Content() {
        // The outer Box gets a plain Modifier. The passed modifier only reaches ExpandedContent,
        // so it has no effect while minimized.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            if (minimized) {
                MinimizedContent(onRestore, backgroundColor)
            } else {
                // visibleState.value is read only in this branch, so state changes recompose the
                // window only while it is expanded.
                ExpandedContent(
                    visibleState.value,
                    viewModel,
                    showTitle,
                    showBorder,
                    keyboardMode,
                    onKeyPress,
                    onDismiss,
                    onToggleKeyboard,
                    onSettings,
                    onClose,
                    onDrag,
                    cornerRadius,
                    backgroundColor,
                    modifier)
            }
        }
    }
}
