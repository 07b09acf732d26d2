/*
 * Immutable snapshot of the search screen, copied on each change through WordSearchViewModel's
 * flow.
 */
package app.search

import app.language.Language

data class WordSearchState(
    val query: String,
    val searchResult: SearchResult,

    val selectedLanguage: Language,

    val isLoading: Boolean,

    val selectedTab: Int,
    val selectedFilter: String,
    val  viewMode: ViewMode,
    val searchMode: SearchMode

)
