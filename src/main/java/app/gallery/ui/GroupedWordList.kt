/*
 * Shows puzzle words in a fixed sort order, works out which list slots get ads, and prefetches the
 * images of the next few puzzles as the user scrolls. The lowercase function sorts once per list,
 * derives ad slots from the count, and watches the scroll index to pick prefetch URLs. It then
 * hands all of this to GroupedWordListContent. The capitalized wrapper adapts a (language, puzzle
 * id) click callback to the word-and-id callback the inner function takes.
 */
package app.gallery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.WordListAdEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord
import app.download.ImageServer
import images.PrefetchImages
import net.WordSortComparator

@Composable
fun groupedWordList(
    words: List<VierBilder1WortWord>,
    showDates: Boolean,
    locale: String = "de",
    showImages: Boolean = true,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onWordClick: ((VierBilder1WortWord, Int) -> Unit)? = null
) {
    // Sorting is remembered against the input list, so it reruns only when a different list
    // arrives, not on each recomposition or scroll.
    val sortedWords = remember(words) {
        words.sortedWith(WordSortComparator(7))
    }
    val totalWords = sortedWords.size
    val showEndAd = totalWords >= 4
    val hasWords = totalWords > 0

    // Keyed on hasWords, so the effect is rebuilt and restarted only when the list switches
    // between empty and non-empty, not when its size changes.
    DisposableEffect(hasWords, remember(hasWords) { WordListAdEffect(hasWords, 1) })

    // Slot 2 plus every tenth slot from 12 on, kept below the word count; e.g. 25 words give {2,
    // 12, 22}, 13 words give {2}, and fewer than 4 words give none.
    val adPositions = remember(totalWords) {
        if (!showEndAd) emptySet()
        else buildSet {
            val first = if (totalWords > 3) 2 else null
            if (first != null) add(first)
            var i = 13
            while (i < totalWords) {
                add(i - 1)
                i += 10
            }
        }
    }

    // derivedStateOf lets readers recompose only when the index itself changes, not on every
    // scroll offset change.
    val firstVisibleItemIndex by remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }

    val puzzleIds = remember(sortedWords) { sortedWords.map { it.puzzleId } }
    // Image URLs of up to five puzzles following the current scroll position
    val prefetchUrls = remember(firstVisibleItemIndex, puzzleIds, locale) {
        // Starts one past the first visible item, and coerceIn clamps both ends; e.g. 8 ids with
        // first visible 5 give the slice 6 until 8, and a start at or past the end gives an empty
        // list.
        val from = firstVisibleItemIndex + 1
        if (puzzleIds.isEmpty()) {
            emptyList()
        } else {
            val start = from.coerceIn(0, puzzleIds.size)
            val end = (start + 5).coerceIn(start, puzzleIds.size)

            if (start < end) {
                // Null puzzle ids are dropped, so fewer than five URLs can come back.
                puzzleIds.subList(start, end)
                    .filterNotNull()
                    .map { id -> "${ImageServer.baseUrl}/api/v1/images/$locale/${id.toInt()}.webp" }
            } else {
                emptyList()
            }
        }
    }

    PrefetchImages(prefetchUrls)

    LazyColumn(state = listState, modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp), content = GroupedWordListContent(
        sortedWords, hasWords, adPositions, showDates, locale,
        showImages, onWordClick
    ))
}


/**
 * The grouped list as the search screen and the floating window call it: a word's click opens its
 * puzzle as (language, puzzle id) through [onPuzzleClick].
 */
@Composable
fun GroupedWordList(
    items: List<VierBilder1WortWord>,
    isBonusTab: Boolean,
    lang: String = "de",
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onPuzzleClick: ((String, Int) -> Unit)? = null
) {
    // The word argument is ignored and the click becomes the current lang plus the puzzle id; a
    // null onPuzzleClick leaves the list with no click handler.
    val onWordClick = onPuzzleClick?.let { open -> { _: VierBilder1WortWord, puzzleId: Int -> open(lang, puzzleId) } }
    // isBonusTab fills the showDates slot, and images are always shown.
    groupedWordList(items, isBonusTab, lang, true, modifier, listState, onWordClick)
}
