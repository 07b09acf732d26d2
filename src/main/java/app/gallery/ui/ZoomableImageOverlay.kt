/*
 * Turns a word list into the entries of a fading image overlay: one image for each word that has a
 * puzzle id, native-ad entries mixed in, and the page to open on. The entry list is remembered per
 * words list, and the start page per id and list, so a plain recomposition rebuilds neither. Both
 * go, with the image count and the language, to ZoomableImageOverlayContent, whose close action is
 * onDismiss.
 */
package app.gallery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord

val OverlayTextColor = Color(0xFFF8FAFC)
private val MutedColor = Color(0xFFCBD5E1)
val OverlayChipColor = Color(0xFF1D212D)
val LabelColor = Color(0xFF3B82F6)

@Composable
fun ZoomableImageOverlay(
    words: List<VierBilder1WortWord>,
    initialPuzzleId: Int?,
    language: String,
    show: Boolean,
    onDismiss: () -> Unit
) {
    val imageEntries = remember(words) {
        // Words without a puzzleId are dropped and the rest sorted by it, so originalIndex is a
        // position in this sorted list, not in words. Levels [3, 7] become "Level 3, 7"; null
        // levels give a null label.
        val sortedWords = words.filter { it.puzzleId != null }
            .sortedBy { it.puzzleId }
            .mapIndexed { index, word ->
                Image(
                    puzzleId = word.puzzleId!!,
                    solution = word.solution,
                    level = word.levels?.joinToString(", ")?.let { "Level $it" },
                    originalIndex = index
                )
            }

        buildList<GalleryItem> {
            // Ads are numbered from 0 in list order, so each NativeAd gets its own id; 11 images
            // give ads 0 and 1.
            var adCounter = 0
            // A native ad follows every fifth image, but never the last one
            sortedWords.forEachIndexed { index, entry ->
                add(entry)
                // With 10 images one ad follows image 5; with 11, ads follow images 5 and 10.
                if ((index + 1) % 5 == 0 && index < sortedWords.lastIndex) {
                    add(GalleryItem.NativeAd(adCounter++))
                }
            }
        }
    }

    // Ads are not counted: 11 images with 2 ads make 13 entries but a count of 11. The count is
    // not remembered and is worked out again on every recomposition.
    val imageCount = imageEntries.count { it is Image }

    val initialPage = remember(initialPuzzleId, imageEntries) {
        // Page indices count ad entries too. A null or unknown initialPuzzleId opens page 0.
        imageEntries.indexOfFirst { it is Image && it.puzzleId == initialPuzzleId }.takeIf { it >= 0 } ?: 0
    }

    // The overlay never shows while the list is empty, even when show is true.
    AnimatedVisibility(
        visible = show && imageEntries.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        with(ZoomableImageOverlayContent(
            initialPage = initialPage,
            images = imageEntries,
            targetPage = initialPage,
            onClose = onDismiss,
            totalCount = imageCount,
            language = language
        )) { invoke() }
    }
}
