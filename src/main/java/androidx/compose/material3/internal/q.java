package androidx.compose.material3.internal;

import functions.NodeFactory;
import functions.ValueCallback;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-argument callback that holds three untyped objects. Each of five variants casts them to its
 * own types and passes them, with the argument, to one static function. Variants 0 and 1 place a
 * Placeable through DraggableAnchorsNode or DraggableAnchorsNodeV2. Variant 2 goes to the
 * accessibility provider with a DisposableEffectScope, variant 3 to BasicTooltipKt with semantics,
 * and any other value to TextFieldImplKt.i with a Size.
 */
public final class q implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Object i;
    public final Object k;
    public final Object j;

    /**
     * The first argument is stored in i, the second in k and the third in j. The branches read
     * them in that i, k, j order, so the field letters do not follow argument order.
     */
    public q(Object first, Object second, Object third, int variant) {
        this.e = variant;
        this.i = first;
        this.k = second;
        this.j = third;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0:
                // Variants 0 and 1 have the same shape and differ only in the node class that the
                // second object is cast to.
                return DraggableAnchorsNode.b((MeasureScope) this.i, (DraggableAnchorsNode) this.k, (Placeable) this.j, (Placeable.PlacementScope) arg);
            case 1:
                return DraggableAnchorsNodeV2.b((MeasureScope) this.i, (DraggableAnchorsNodeV2) this.k, (Placeable) this.j, (Placeable.PlacementScope) arg);
            case 2:
                return AccessibilityServiceStateProvider_androidKt.b((androidx.lifecycle.u_2) this.i, (ValueCallback) this.k, (NodeFactory) this.j, (DisposableEffectScope) arg);
            case 3:
                return BasicTooltipKt.d((String) this.i, (CoroutineScope) this.k, (TooltipState) this.j, (SemanticsPropertyReceiver) arg);
            default:
                // The default branch receives a Size as the argument, and a label position, a
                // State and a MutableState as the captured objects.
                return TextFieldImplKt.i((TextFieldLabelPosition) this.i, (State) this.k, (MutableState) this.j, (Size) arg);
        }
    }
}
