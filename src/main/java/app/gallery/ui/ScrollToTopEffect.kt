/*
 * Jumps the list to its first item at once, without animation.
 */
package app.gallery.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopEffect(listState: LazyListState) {
    listState.scrollToItem(0)
}
