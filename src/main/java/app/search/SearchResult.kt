/*
 * Pairs the main word buckets with the bonus word buckets.
 */
package app.search

import app.download.WordBuckets

data class SearchResult(val results: WordBuckets, val bonus: WordBuckets) {
    companion object {
        val EMPTY = SearchResult(WordBuckets(), WordBuckets())
    }
}
