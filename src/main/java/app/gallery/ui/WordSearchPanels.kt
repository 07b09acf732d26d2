package app.gallery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache.FilterHandler
import app.handlers.SliderChangeHandler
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
                    // Reading uiState.value here recomposes the keyboard when the selected
                    // language changes.
                    VirtualKeyboard(
                        language = uiState.value.selectedLanguage.code,
                        onLetterClick = remember(viewModel, uiState) { androidx.compose.animation.core.f(22, viewModel, uiState) },
                        onDeleteClick = remember(uiState, viewModel) { SliderChangeHandler(23, viewModel, uiState) }
                    )
                }
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Keyed on the view model alone, so a changed filter selection keeps this
                    // handler.
                    FilterToggle(selectedFilter = uiState.value.selectedFilter, onFilterSelected = remember(viewModel) { FilterHandler(viewModel, 3) })
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}
