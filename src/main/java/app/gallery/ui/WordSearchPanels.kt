/*
 * Builds the controls under the word search field, a row of word length chips and a virtual
 * keyboard, and wires both to the view model. WordSearchControls wraps the current state in a
 * State holder and creates two panel objects with panel numbers 1 and 0, and each invoke draws the
 * branch that its number selects. Key presses append a lowercased letter to the current query.
 * Backspace and chip clicks go through handler objects that are remembered, so one instance
 * survives recompositions.
 */
package app.gallery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.download.WordBuckets
import app.theme.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache.FilterHandler
import app.handlers.BackspaceHandler
import app.search.WordSearchState
import app.search.WordSearchViewModel

// Animated panel content of the word search screen: panel 0 is the keyboard, any other value the filter.
class WordSearchPanels(private val viewModel: WordSearchViewModel, private val uiState: State<WordSearchState>, private val panel: Int) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (panel) {
            0 -> {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Spacer(Modifier.height(8.dp))
                    // The key lambda is remembered once per view model and State holder, but it
                    // reads uiState.value at the moment a key is pressed, so each letter is
                    // appended to the query as it stands then.
                    VirtualKeyboard(
                        letters = uiState.value.selectedLanguage.alphabet,
                        onKeyPressed = remember(viewModel, uiState) { { c: Char -> viewModel.updateQuery(uiState.value.query + c.toString().lowercase(), false) } },
                        onBackspace = remember(uiState, viewModel) { BackspaceHandler(23, viewModel, uiState) }
                    )
                }
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The highlight reads the current filter on each recomposition, while the
                    // click handler is kept as long as the view model stays the same.
                    FilterToggle(selectedFilter = uiState.value.selectedFilter, onFilterSelected = remember(viewModel) { FilterHandler(viewModel, 3) })
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * The panels under the search field: the length filter, then the keyboard.
 */
@Composable
fun AnimatedVisibilityScope.WordSearchControls(viewModel: WordSearchViewModel, state: WordSearchState) {
    // The same State object comes back on every recomposition with its value replaced, so the
    // handlers remembered with it as a key keep their identity yet still see the newest state.
    val uiState = rememberUpdatedState(state)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The panel objects are rebuilt on each recomposition and hold only references; creating
        // panel 1 first places the chips above the keyboard.
        WordSearchPanels(viewModel, uiState, 1).invoke(this@WordSearchControls)
        WordSearchPanels(viewModel, uiState, 0).invoke(this@WordSearchControls)
    }
}

/**
 * The panel below the results. The search screen keeps it hidden, so it holds nothing.
 */
@Composable
fun BottomPanel(viewModel: WordSearchViewModel, state: WordSearchState) {
}

/**
 * Word length chips: "*" for every length (key "ALL_WORDS"), then the lengths 3 to 12. The chip of
 * [selectedFilter] is highlighted; a click hands its key to [onFilterSelected].
 */
@Composable
fun FilterToggle(selectedFilter: String, onFilterSelected: (String) -> Unit) {
    val accent = AppTheme.LocalAppColors.current.accentBlue
    val shape = RoundedCornerShape(10.dp)
    // The row scrolls sideways because its eleven chips, the all-lengths chip plus the lengths 3
    // to 12, can be wider than the screen.
    Row(modifier = Modifier.padding(horizontal = 24.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        (listOf(WordBuckets.ALL_WORDS) + (3..12).map { it.toString() }).forEach { key ->
            val selected = key == selectedFilter
            // Selection compares string keys, so selectedFilter must match a key exactly, for
            // example "5" rather than "05". Because padding comes after clickable, the whole
            // padded chip takes clicks.
            Box(modifier = Modifier.background(accent.copy(alpha = if (selected) 0.25f else 0.08f), shape)
                .then(if (selected) Modifier.border(1.5.dp, accent.copy(alpha = 0.6f), shape) else Modifier)
                .clickable { onFilterSelected(key) }.padding(horizontal = 12.dp, vertical = 5.dp)) {
                Text(if (key == WordBuckets.ALL_WORDS) "*" else key, color = accent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
