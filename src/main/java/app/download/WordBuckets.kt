/*
 * Groups words in a linked map from solution length to list, with every word also under ALL_WORDS,
 * and answers lookups by key or by level.
 */
package app.download

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

/**
 * Words grouped by solution length under keys such as "5", with "ALL_WORDS" holding every word.
 */
class WordBuckets {
    /**
     * A linked map keeps keys in first-added order, e.g. "5", "ALL_WORDS", "7" after adding a word
     * of length 5 and then one of length 7.
     */
    val map: MutableMap<String, MutableList<VierBilder1WortWord>> = linkedMapOf()

    fun add(word: VierBilder1WortWord) {
        map.getOrPut(word.solution.length.toString()) { mutableListOf() }.add(word)
        // Adding the same word twice lists it twice in both buckets; nothing removes duplicates.
        map.getOrPut(ALL_WORDS) { mutableListOf() }.add(word)
    }

    /**
     * Stores the words listed under a length [key] of the word file, and adds them to ALL_WORDS.
     */
    fun put(key: Int, words: List<VierBilder1WortWord>) {
        // Words are appended to any existing list, so two calls for one key keep both batches.
        map.getOrPut(key.toString()) { mutableListOf() }.addAll(words)
        map.getOrPut(ALL_WORDS) { mutableListOf() }.addAll(words)
    }

    /**
     * The words under [key]: a length such as "5", or "ALL_WORDS"; an empty key also gives all.
     */
    fun wordsFor(key: String): List<VierBilder1WortWord> = map[key.ifEmpty { ALL_WORDS }] ?: emptyList()

    /**
     * The words of level [level], in the order they are held.
     */
    fun wordsOfLevel(level: Int): Iterable<VierBilder1WortWord> =
        wordsFor(ALL_WORDS).filter { it.levels?.contains(level) == true }

    companion object {
        const val ALL_WORDS = "ALL_WORDS"
    }
}
