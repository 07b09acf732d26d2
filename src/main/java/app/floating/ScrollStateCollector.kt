/*
 * Collects a snapshotFlow built from listState, drops consecutive equal values, and hands the rest
 * to a collector made from enabled and onScroll.
 */
package app.floating

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Klasse zum Überwachen des Scroll-Verhaltens einer Liste.
 */
class ScrollStateCollector(
    private val listState: LazyListState,
    private val enabled: Boolean,
    private val onScroll: (Boolean) -> Unit
){
    suspend fun collectScroll() {
        snapshotFlow(LazyListStateProvider(listState, 0))
            .distinctUntilChanged().collect(BooleanFlowCollector(enabled, onScroll))
    }
}
