/*
 * One call takes letters and candidate words and returns the matches grouped as WordBuckets.
 */
package app.download

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

/**
 * Picks the words that can be built from the given letters.
 */
interface WordFinder {
    fun findWords(givenLetters: List<Char>, words: List<VierBilder1WortWord>): WordBuckets
}
