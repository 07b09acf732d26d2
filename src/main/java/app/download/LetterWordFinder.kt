/*
 * Keeps the words whose solution can be spelled from the given letters, each letter used at most
 * once, and returns them in a new WordBuckets.
 */
package app.download

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

class LetterWordFinder : WordFinder {
    override fun findWords(
        givenLetters: List<Char>,
        words: List<VierBilder1WortWord>
    ): WordBuckets {
        val found = WordBuckets()
        val sortedLetters = givenLetters.sorted()
        for (word in words) {
            // A fresh copy for each word, because letters matched below are removed from it.
            var letters = sortedLetters.toMutableList()
            var wordPossible = true
            if (word.solution.length <= letters.size) {
                for (letter in word.solution.lowercase().toCharArray()) {
                    val idx = letters.indexOf(letter)
                    if (idx < 0) {
                        wordPossible = false
                        break
                    } else {
                        // Removing the match consumes that letter: letters a, b, t accept "Tab"
                        // but reject "Tat", whose second t finds no match.
                        letters.removeAt(idx)
                    }
                }
            } else {
                wordPossible = false
            }
            if (wordPossible) {
                found.add(word)
            }
        }
        return found
    }
}
