/*
 * Stateless one-argument callback that dispatches to eight static functions by variant. Variant 7
 * and any value outside 0 to 6 reach ChildSemanticsNode.b.
 */
package androidx.compose.material3.internal;

import functions.ValueCallback;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class l_2 implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;

    /**
     * Instances with the same variant behave identically, since they hold no other state.
     */
    public l_2(int variant) {
        this.e = variant;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) arg);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.c((androidx.lifecycle.n_2) arg);
            case 2:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) arg);
            case 3:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) arg);
            case 4:
                // Variants 4 and 5 pass the argument uncast. The other variants first cast it to a
                // SemanticsPropertyReceiver, the lifecycle type or a TraversableNode.
                return AnchoredDraggableState.b(arg);
            case 5:
                return AnchoredDraggableState.d(arg);
            case 6:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) arg);
            default:
                return ChildSemanticsNode.b((TraversableNode) arg);
        }
    }
}
