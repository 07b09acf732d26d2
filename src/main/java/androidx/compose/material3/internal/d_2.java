/*
 * Zero-argument form of the same pattern: two captured objects are cast per variant and passed to
 * one of four static functions. Variant 3 and any higher value fall through to BasicTooltipKt.c.
 */
package androidx.compose.material3.internal;

import functions.NodeFactory;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class d_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Object i;
    public final Object j;

    /**
     * The objects must match the types that the chosen variant casts them to, or invoke() throws
     * ClassCastException.
     */
    public d_2(int variant, Object first, Object second) {
        this.e = variant;
        this.i = first;
        this.j = second;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.g((Listener) this.i, (AccessibilityManager) this.j);
            case 1:
                // Variant 1 casts only the first object and forwards the second object uncast.
                return AnchoredDraggableState.e((AnchoredDraggableState) this.i, this.j);
            case 2:
                return AnimatedShapeKt.a((Channel) this.i, (RoundedCornerShape) this.j);
            default:
                return BasicTooltipKt.c((CoroutineScope) this.i, (TooltipState) this.j);
        }
    }
}
