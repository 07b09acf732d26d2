package app.gallery.ui

import androidx.compose.foundation.lazy.LazyListScope

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

class WordListContent2(
    private val words: List<VierBilder1WortWord>,
    private val showEndAd: Boolean,
    private val adIndices: Set<Int>,
    private val showLevels: Boolean,
    private val tag: String,
    private val selectable: Boolean,
    private val onClick: ((Any?, Any?) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // p must be a LazyListScope; anything else throws.
        val lazyListScope = p as LazyListScope
        words.forEachIndexed { index, word ->
            val bestLevel = word.levels?.firstOrNull() ?: 0
            // The index keeps keys unique when solutions repeat; bestLevel is 0 for null or empty
            // levels.
            lazyListScope.item(key = "${index}_${word.solution}_$bestLevel") {
                WordListRow(word, showLevels, tag, selectable, onClick)
            }
            
            // No grouped ad follows the last word even if its index is listed; the end ad depends
            // only on showEndAd.
            if (index in adIndices && index != words.lastIndex) {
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
    words: List<VierBilder1WortWord>, showEndAd: Boolean, adIndices: Set<Int>, showLevels: Boolean, tag: String,
    selectable: Boolean, onWordClick: ((VierBilder1WortWord, Int) -> Unit)?
): LazyListScope.() -> Unit = WordListContent2(words, showEndAd, adIndices, showLevels, tag, selectable, onWordClick?.let { click ->
    { id: Any?, _: Any? -> words.firstOrNull { it.puzzleId == id }?.let { click(it, id as Int) }; Unit }
})
