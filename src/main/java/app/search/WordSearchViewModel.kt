/*
 * Holds the search screen state in a StateFlow and fills it from wordRepository. updateQuery trims
 * the input and picks LEVEL mode for all-digit text, LETTERS otherwise. It resets tab and filter,
 * then hands off to launchSearch. That coroutine matches letters with the matcher, collects a
 * level's words, or loads both full lists when the query is empty. setLanguage switches the
 * repository language, stores its code when a settings store is given, and reruns the current
 * query.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.LetterWordFinder
import app.download.WordBuckets
import app.download.WordFinder
import app.download.WordRepository
import app.settings.PreferencesStore
import app.settings.SettingsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.language.Language

class WordSearchViewModel(
    private val wordRepository: WordRepository,
    private val matcher: WordFinder,
    private val settingsRepository: PreferencesStore? = null
) : ViewModel() {



    /**
     * Starts with an empty query, tab 0 and the "ALL_WORDS" filter, in the repository's current
     * language.
     */
    private val state = MutableStateFlow(
        WordSearchState(
            query = "",
            searchResult = SearchResult.EMPTY,
            selectedLanguage = wordRepository.language,
            isLoading = false,
            selectedTab = 0,
            selectedFilter = "ALL_WORDS",
            viewMode = ViewMode.LEVEL_WITH_IMAGE ,
            searchMode = SearchMode.LETTERS

            )
    )



    val stateFlow: StateFlow<WordSearchState> = state.asStateFlow()

    // Declared before init, so the first search's job is kept and a later search cancels it.
    private var searchJob: Job? = null

    init {
        // An empty query loads the unfiltered main and bonus lists before any input arrives.
        launchSearch("", state.value.searchMode)
    }

    /**
     * Each call starts its own coroutine and cancels the previous one, so an older search never
     * overwrites a newer result; isLoading is cleared when the latest coroutine finishes.
     */
    private fun launchSearch(query: String, searchMode: SearchMode) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            val searchResult = if (query.isNotEmpty()) {
                if (searchMode == SearchMode.LEVEL) searchByNumber(query) else searchWords(query)
            } else {
                SearchResult(
                    results = wordRepository.loadResults(),
                    bonus = wordRepository.loadBonus()
                )
            }

            // A job cancelled during the suspending loads stops here, before it writes state.
            ensureActive()
            state.update {
                it.copy(
                    searchResult = searchResult,
                    isLoading = false
                )
            }
        }
    }

    private suspend fun searchWords(query: String): SearchResult {

        // The query arrives lowercased, one letter per element, with repeats kept. For example
        // "Tea" becomes [t, e, a].
        val searchLetters: List<Char> = query.lowercase().let {
            when(it.length){
                0 -> emptyList()
                1 -> listOf(it[0])
                else -> it.toMutableList()
            }
        }

        val resultWords = wordRepository.loadResults()
        // Both buckets are loaded on every search, and the same letters are matched against each.
        val allResults = resultWords.wordsFor("")

        val bonusWords = wordRepository.loadBonus()
        val allBonus = bonusWords.wordsFor("")

        // matcher must be a LetterWordFinder or this cast throws. Because matcher is a private
        // val, the next line reuses the cast without repeating it.
        val filteredResults = (matcher as LetterWordFinder).findWords(searchLetters, allResults)
        val filteredBonus = matcher.findWords(searchLetters, allBonus)

        return SearchResult(
            results = filteredResults,
            bonus = filteredBonus
        )
    }

    private suspend fun searchByNumber(query: String): SearchResult {
        // Digits too large for Int, such as "99999999999", give null here and so an empty result.
        val number = query.toIntOrNull() ?: return SearchResult.EMPTY

        val resultWords = wordRepository.loadResults()
        val bonusWords = wordRepository.loadBonus()

        // Words of the level are copied into fresh buckets, one add per word.
        val levelResults = WordBuckets()
        resultWords.wordsOfLevel(number)
            .forEach ( levelResults::add )

        val levelBonus = WordBuckets()
        bonusWords.wordsOfLevel(number)
            .forEach ( levelBonus::add )

        return SearchResult(
            results = levelResults,
            bonus = levelBonus
        )
    }

    /**
     * This changes only the state and does not rerun the search. updateQuery resets it to
     * "ALL_WORDS".
     */
    fun setFilter(filter: String) {
        state.update { it.copy(selectedFilter = filter) }
    }

    fun setLanguage(language: Language) {
        wordRepository.language = language
        // With no settings repository nothing is saved. A non-null one must be a SettingsStore or
        // the cast throws.
        settingsRepository?.let { repo ->
            (repo as SettingsStore)
                .prefs
                .edit()
                .putString("SELECTED_LANGUAGE_CODE", language.code)
                .apply()
        }
        state.update { it.copy(selectedLanguage = language) }
        // forceSearch skips the unchanged-query check, so the same text is searched again in the
        // new language.
        updateQuery(state.value.query, forceSearch = true)
    }



    fun updateQuery(originalInput: String, forceSearch: Boolean) {
        val input = originalInput.trim()
        // Trimming means "  cat " after "cat" counts as unchanged and starts no search.
        if (input == state.value.query && !forceSearch) return

        // For example "12" gives LEVEL and "a1" gives LETTERS. all() is true on empty input, so ""
        // needs the isNotEmpty check to stay LETTERS.
        val searchMode =  if(
            input.all { it.isDigit() } && input.isNotEmpty()
        ) SearchMode.LEVEL else SearchMode.LETTERS

        state.update {
            it.copy(
                query = input,
                selectedTab = 0,
                selectedFilter = "ALL_WORDS",
                searchMode = searchMode
            )
        }

        launchSearch(input , searchMode)
    }

    /**
     * Only the state changes; results stay as they are.
     */
    fun setSelectedTab(tab: Int) {
        state.update { it.copy(selectedTab = tab) }
    }
}
