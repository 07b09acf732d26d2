/*
 * Fills a lazy list with grouped word rows, the native ads between them and an optional ad at the
 * end. GroupedWordListItems is a function object invoked with the list scope.
 * GroupedWordListContent builds it and adapts the caller's typed word-click callback into the
 * untyped two-argument form the rows take. That adapter looks up the first word whose puzzleId
 * equals the given id and calls back with that word and the id; if no word matches, nothing is
 * called.
 */
package app.gallery.ui

import androidx.compose.foundation.lazy.LazyListScope

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

/**
 * Because it is an (Any?) -> Unit, it can be returned where a LazyListScope.() -> Unit is
 * expected: function parameter types are contravariant, and the receiver counts as the first
 * parameter.
 */
class GroupedWordListItems(
    private val words: List<VierBilder1WortWord>,
    private val showEndAd: Boolean,
    private val adIndices: Set<Int>,
    private val showDates: Boolean,
    private val imageLanguage: String,
    private val showImages: Boolean,
    private val onPuzzleClick: ((Any?, Any?) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        // scope must be a LazyListScope; anything else throws.
        val lazyListScope = scope as LazyListScope
        // Example: three words with adIndices {1} emit row 0, row 1, ad 1, row 2, then the end ad
        // if showEndAd is set. Ad indices at or past the last word add nothing.
        words.forEachIndexed { index, word ->
            val bestLevel = word.levels?.firstOrNull() ?: 0
            // The index keeps keys unique when solutions repeat; bestLevel is 0 for null or empty
            // levels.
            lazyListScope.item(key = "${index}_${word.solution}_$bestLevel") {
                WordListRow(word, showDates, imageLanguage, showImages, onPuzzleClick)
            }
            
            // No grouped ad follows the last word even if its index is listed; the end ad depends
            // only on showEndAd.
            if (index in adIndices && index != words.lastIndex) {
                // The ad's item key and its slot id both come from the word index, so each grouped
                // ad stays distinct.
                lazyListScope.item(key = "native_ad_grouped_$index") {
                    GroupedNativeAd(index)
                }
            }
        }
        if (showEndAd) {
            lazyListScope.item(key = "native_ad_grouped_end") { GroupedNativeAdEnd() }
        }
    }
}

/**
 * The grouped list's items; a word's click gives [onWordClick] the word and its puzzle id.
 */
fun GroupedWordListContent(
    words: List<VierBilder1WortWord>, showEndAd: Boolean, adIndices: Set<Int>, showDates: Boolean, imageLanguage: String,
    showImages: Boolean, onWordClick: ((VierBilder1WortWord, Int) -> Unit)?
): LazyListScope.() -> Unit = GroupedWordListItems(words, showEndAd, adIndices, showDates, imageLanguage, showImages, onWordClick?.let { click ->
    { id: Any?, _: Any? -> words.firstOrNull { it.puzzleId == id }?.let { click(it, id as Int) }; Unit }
})
