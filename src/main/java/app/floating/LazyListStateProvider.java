package app.floating;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Reads scroll information from a lazy list state.
 */
public final class LazyListStateProvider implements Function0 {
    public final int flag;
    public final LazyListState state;

    public LazyListStateProvider(LazyListState state, int flag) {
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The return type depends on flag. 0 gives a Boolean, 1 gives the first visible index, and
        // any other flag gives a Pair of that index and its pixel scroll offset.
        switch (flag) {
            case 0 -> {return state.isScrollInProgress();}
            case 1 -> {    return state.getFirstVisibleItemIndex();}
            default -> {
                LazyListState listState = this.state;
                Integer index = listState.getFirstVisibleItemIndex();
                Integer offset = listState.getFirstVisibleItemScrollOffset();
                return new Pair(index, offset);
            }
        }
    }
}
