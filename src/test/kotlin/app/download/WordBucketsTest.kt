/*
 * Checks how WordBuckets groups words by length and by level, and LetterWordFinder's rule that
 * each given letter fills one position only.
 */
package app.download

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord
import org.junit.Assert.assertEquals
import org.junit.Test

class WordBucketsTest {
    /**
     * Each test word gets a single level equal to its length, so SONNE is in level 5.
     */
    private fun words(vararg solutions: String) = solutions.map { VierBilder1WortWord(it, levels = listOf(it.length)) }

    @Test
    fun groupsByLengthWithAllWordsAndLevels() {
        val buckets = WordBuckets()
        buckets.put(4, words("HAUS", "BAUM"))
        words("SONNE").forEach(buckets::add)
        assertEquals(listOf("HAUS", "BAUM"), buckets.wordsFor("4").map { it.solution })
        assertEquals(listOf("SONNE"), buckets.wordsFor("5").map { it.solution })
        // ALL_WORDS keeps the insertion order across buckets, and an empty key returns the same
        // list.
        assertEquals(listOf("HAUS", "BAUM", "SONNE"), buckets.wordsFor("ALL_WORDS").map { it.solution })
        assertEquals(buckets.wordsFor("ALL_WORDS"), buckets.wordsFor(""))
        assertEquals(listOf("SONNE"), buckets.wordsOfLevel(5).map { it.solution })
        assertEquals(emptyList<VierBilder1WortWord>(), buckets.wordsFor("7"))
    }

    @Test
    fun aGivenLetterIsUsedOnce() {
        val found = LetterWordFinder().findWords(listOf('a', 'b', 'a'), words("ABA", "ABB", "AB", "ABAB"))
        // From a, b, a the words ABA and AB fit. ABB needs a second b and ABAB needs four letters,
        // so both drop out. The lowercase letters match the uppercase solutions.
        assertEquals(listOf("ABA", "AB"), found.wordsFor("").map { it.solution })
    }
}
