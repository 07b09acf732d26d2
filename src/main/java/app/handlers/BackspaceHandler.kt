/*
 * The handler is itself a () -> Unit action. It reads uiState at each press, so it trims the query
 * current at that moment; an empty query stays empty but is still searched again.
 */
package app.handlers

import androidx.compose.runtime.State
import app.search.WordSearchState
import app.search.WordSearchViewModel

/**
 * The on-screen keyboard's backspace: drops the last character of the latest query and searches
 * again. [kind] is the id the search screen creates it with.
 */
class BackspaceHandler(
    private val kind: Int,
    private val viewModel: WordSearchViewModel,
    private val uiState: State<WordSearchState>,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateQuery(uiState.value.query.dropLast(1), false)
    }
}
