package app.gallery.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun ScrollIndexCollector(
    listState: LazyListState,
    lastFirstVisibleIndex: MutableIntState,
    lastScrollOffset: MutableIntState,
    isScrolling: MutableState<Boolean>,
) {
    // Emits the first visible item's index and offset as the pair ScrollPositionCollector reads,
    // only when they change; the flow never completes, so this suspends until cancelled.
    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
        .distinctUntilChanged()
        .collect(ScrollPositionCollector(lastFirstVisibleIndex, lastScrollOffset, isScrolling))
}
