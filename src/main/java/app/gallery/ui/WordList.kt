/*
 * Shows the words in a lazy column, with an ad slot after the words at indices 2, 12, 22 and so
 * on, and one ad after the last word when the list is not empty. The slot positions depend only on
 * the item count and are remembered per count.
 */
package app.gallery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.WordListAdEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

@Composable
fun WordList(
    items: List<VierBilder1WortWord>,
    showDates: Boolean,
    imageLanguage: String = "de",
    showImages: Boolean = true,
    modifier: Modifier = Modifier,
    listState: LazyListState
) {
    val hasItems = items.isNotEmpty()
    // The effect object is remembered per value of hasItems, and the effect is disposed and
    // started again only when that value flips between empty and non-empty.
    DisposableEffect(hasItems, remember(hasItems) { WordListAdEffect(hasItems, 2) })

    // Indices after which an ad slot follows: 2, 12, 22, ...
    val adAfterWordElementPositions = remember(items.size) {
        // With 25 items the loop adds 12 and 22, giving {2, 12, 22}; with 13 items it adds only
        // 12, which is then skipped below because it is the last index.
        if (items.size < 4) {
            emptySet<Int>()
        } else {
            buildSet {
                if (items.size > 3) add(2)
                var k = 13
                while (k < items.size) {
                    add(k - 1)
                    k += 10
                }
            }
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items.forEachIndexed { index, word ->
            val key = "${index}_${word.solution}_${word.difficulty}"
            item(key = key) {
                WordItem(word = word, showDate = showDates, imageLanguage = imageLanguage, showImage = showImages)
            }
            // No slot follows the last word, so an inner slot never sits right next to the end ad.
            if (index in adAfterWordElementPositions && index != items.lastIndex) {
                item(key = "native_ad_$index") {
                    NativeAdSlot(index = index)
                }
            }
        }
        // Show a single ad at the end of the list if there are items
        if (hasItems) {
            item(key = "native_ad_end") {
                WordListEndAd()
            }
        }
    }
}
