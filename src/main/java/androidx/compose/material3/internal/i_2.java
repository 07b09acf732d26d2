/*
 * Deferred call on one AnchoredDraggableState: invoke() picks one of five static functions by
 * variant, and nothing runs until it is called. Variants 0 to 3 have fixed targets, while 4 and
 * any other value reach AnchoredDraggableState.c.
 */
package androidx.compose.material3.internal;

import functions.NodeFactory;

public final class i_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;
    public final AnchoredDraggableState i;

    public i_2(AnchoredDraggableState anchoredDraggableState, int variant) {
        this.e = variant;
        this.i = anchoredDraggableState;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.a(this.i);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.a(this.i);
            case 2:
                // Variants 2 and up call static members of AnchoredDraggableState itself and pass
                // it the stored instance.
                return AnchoredDraggableState.a(this.i);
            case 3:
                return AnchoredDraggableState.f(this.i);
            default:
                return AnchoredDraggableState.c(this.i);
        }
    }
}
