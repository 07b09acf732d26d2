/*
 * Collects (first visible index, offset) pairs and compares each with the previous pair held in
 * two int states, so direction comes from the change between emissions.
 */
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
 * Tracks scroll direction from successive list positions and updates isScrolling.
 */
public final class ScrollPositionCollector implements FlowCollector {
    public final MutableIntState lastFirstIndex;
    public final MutableIntState lastOffset;
    public final MutableState isScrolling;

    public ScrollPositionCollector(MutableIntState lastFirstIndex, MutableIntState lastOffset, MutableState isScrolling) {
        this.lastFirstIndex = lastFirstIndex;
        this.lastOffset = lastOffset;
        this.isScrolling = isScrolling;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Pair position = (Pair) value;
        int firstIndex = ((Number) position.getFirst()).intValue();
        int offset = ((Number) position.getSecond()).intValue();
        // Index and offset fold into one number: index 3 with offset 150 gives 3150, and a
        // previous 3 and 100 gives 3100.
        int pos = firstIndex * 1000 + offset;
        int lastPos = (this.lastFirstIndex.getIntValue() * 1000) + this.lastOffset.getIntValue();
        MutableState isScrolling = this.isScrolling;
        // A 20-unit dead band ignores small moves: 3150 exceeds 3120, so isScrolling becomes true;
        // a drop to 3090 stays above 3080 and changes nothing.
        int threshold = lastPos + 20;
        if (pos > threshold) {
            isScrolling.setValue(Boolean.TRUE);
            MutableStateFlow showingState = AdLoadingState.showingState;
            // Both directions set showingState to true and call updateReadyState only while it is
            // false, so repeated moves do not call it again once it is true.
            if (!((Boolean) showingState.getValue()).booleanValue()) {
                showingState.setValue(Boolean.TRUE);
                AdLoadingState.updateReadyState();
            }
        } else if (pos < lastPos - 20) {
            isScrolling.setValue(Boolean.FALSE);
            MutableStateFlow showingState = AdLoadingState.showingState;
            if (!((Boolean) showingState.getValue()).booleanValue()) {
                showingState.setValue(Boolean.TRUE);
                AdLoadingState.updateReadyState();
            }
        }
        // The previous pair is updated on every emission, including ones inside the dead band.
        this.lastFirstIndex.setIntValue(firstIndex);
        this.lastOffset.setIntValue(offset);
        return Unit.INSTANCE;
    }

}
