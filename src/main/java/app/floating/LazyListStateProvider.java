package app.floating;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Reads scroll information from a lazy list state.
 */
public final class LazyListStateProvider implements Function0 {
    public final int kind;
    public final LazyListState state;

    public LazyListStateProvider(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The return type depends on kind. 0 gives a Boolean, 1 gives the first visible index, and
        // any other kind gives a Pair of that index and its pixel scroll offset.
        switch (kind) {
            case 0 -> {return state.isScrollInProgress();}
            case 1 -> {    return state.getFirstVisibleItemIndex();}
            default -> {
                Integer index = state.getFirstVisibleItemIndex();
                Integer offset = state.getFirstVisibleItemScrollOffset();
                return new Pair(index, offset);
            }
        }
    }
}
