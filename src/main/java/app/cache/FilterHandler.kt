/*
 * Forwards each chosen filter key unchanged to WordSearchViewModel.setFilter; kind plays no part
 * in that.
 */
package app.cache

import app.search.WordSearchViewModel

/**
 * The length filter's choice handler: hands the chosen filter key ("ALL_WORDS" or a length such as
 * "5") to the view model. [kind] is the id the search screen creates it with.
 */
class FilterHandler(private val viewModel: WordSearchViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(filter: String) {
        viewModel.setFilter(filter)
    }
}
