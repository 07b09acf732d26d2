package app.gallery.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ads.AdLoadingState;

/**
 * Tracks scroll direction from successive list positions and updates shouldShow.
 */
public final class ScrollPositionCollector implements FlowCollector {
    public final MutableIntState lastFirst;
    public final MutableIntState lastOffset;
    public final MutableState shouldShow;

    public ScrollPositionCollector(MutableIntState lastFirst, MutableIntState lastOffset, MutableState shouldShow) {
        this.lastFirst = lastFirst;
        this.lastOffset = lastOffset;
        this.shouldShow = shouldShow;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair position = (Pair) obj;
        int firstIndex = ((Number) position.getFirst()).intValue();
        int offset = ((Number) position.getSecond()).intValue();
        // Folds index and offset into one number. For example, item 3 at offset 250 gives 3250.
        // The ordering holds only while offsets stay below 1000.
        int pos = firstIndex * 1000 + offset;
        int lastPos = (this.lastFirst.getIntValue() * 1000) + this.lastOffset.getIntValue();
        MutableState shouldShow = this.shouldShow;
        // Moves of 20 or less in either direction change nothing. From 3250, reaching 3271 sets
        // true and reaching 3229 sets false.
        int threshold = lastPos + 20;
        if (pos > threshold) {
            shouldShow.setValue(Boolean.TRUE);
            // showingState is only ever switched from false to true here.
            MutableStateFlow mutableStateFlow = AdLoadingState.showingState;
            if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                mutableStateFlow.setValue(Boolean.TRUE);
                AdLoadingState.updateReadyState();
            }
        } else if (pos < lastPos - 20) {
            shouldShow.setValue(Boolean.FALSE);
            MutableStateFlow mutableStateFlow2 = AdLoadingState.showingState;
            if (!((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                mutableStateFlow2.setValue(Boolean.TRUE);
                AdLoadingState.updateReadyState();
            }
        }
        // The last position is stored on every emit, so each move is compared only with the
        // previous one.
        this.lastFirst.setIntValue(firstIndex);
        this.lastOffset.setIntValue(offset);
        return Unit.INSTANCE;
    }

}
