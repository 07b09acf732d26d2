/*
 * Two-argument callback with no captured state. Variant 0 forwards a SaverScope and an
 * AnchoredDraggableState to the AnchoredDraggableState companion. Any other variant passes two
 * IntRect values, in argument order, to DropdownMenuPositionProvider.a.
 */
package androidx.compose.material3.internal;

import functions.NodeUpdater;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;

public final class h_2 implements NodeUpdater {
    // Selects the branch that invoke() runs.
    public final int e;

    public h_2(int variant) {
        this.e = variant;
    }

    @Override // functions.NodeUpdater
    public final Object invoke(Object first, Object second) {
        switch (this.e) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) first, (AnchoredDraggableState) second);
            default:
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
        }
    }
}
