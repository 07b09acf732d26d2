/*
 * Runs searches through the container's WordSearchViewModel on the shipped word list. It covers
 * letter queries, a level query, a query with no match and a language switch that is stored in
 * settings. Searches complete asynchronously, so awaitSearch idles the main looper between polls
 * until isLoading clears.
 */
package app.search

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.language.Language
import di.AppContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WordSearchTest {
    private fun WordSearchViewModel.awaitSearch(): SearchResult {
        // At most 500 rounds with a 10 ms pause each, about 5 s, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!stateFlow.value.isLoading) return stateFlow.value.searchResult
            Thread.sleep(10)
        }
        error("search did not finish")
    }

    /**
     * Pairs the solutions in the main results with those in the bonus results, each read from the
     * ALL_WORDS bucket.
     */
    private fun SearchResult.solutions() =
        results.wordsFor("ALL_WORDS").map { it.solution } to bonus.wordsFor("ALL_WORDS").map { it.solution }

    @Test
    fun searchesTheShippedWordsAndSwitchesLanguage() {
        val container = AppContainer(ApplicationProvider.getApplicationContext())
        val viewModel = container.wordSearchViewModel
        // Before any query the result holds the whole list of 30 words.
        assertEquals(30, viewModel.awaitSearch().results.wordsFor("ALL_WORDS").size)

        viewModel.updateQuery("suahm", false)
        assertEquals(listOf("HAUS") to emptyList<String>(), viewModel.awaitSearch().solutions())
        viewModel.updateQuery("dnoms", false)
        assertEquals(emptyList<String>() to listOf("MOND"), viewModel.awaitSearch().solutions())
        // A query of digits switches the mode to LEVEL, and level 3 gives AUTO.
        viewModel.updateQuery("3", false)
        assertEquals(SearchMode.LEVEL, viewModel.stateFlow.value.searchMode)
        assertEquals(listOf("AUTO") to emptyList<String>(), viewModel.awaitSearch().solutions())
        viewModel.updateQuery("xqy", false)
        assertEquals(emptyList<String>() to emptyList<String>(), viewModel.awaitSearch().solutions())

        viewModel.setLanguage(Language.ENGLISH)
        viewModel.updateQuery("godx", false)
        assertEquals(listOf("DOG") to emptyList<String>(), viewModel.awaitSearch().solutions())
        // A fresh container reads English back, so setLanguage persisted the choice.
        assertEquals(Language.ENGLISH, AppContainer(ApplicationProvider.getApplicationContext()).settingsStore.loadSelectedLanguage())
    }
}
