/*
 * One-argument callback over one captured object whose type depends on the variant. That object is
 * a DialogWrapper, a TooltipState, a SemanticsPropertyReceiver, or a Placeable for variant 3 and
 * above. The argument is also cast in each branch, to a DisposableEffectScope, a TraversableNode
 * or a PlacementScope.
 */
package androidx.compose.material3.internal;

import functions.ValueCallback;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class j_2 implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Object i;

    /**
     * The target is stored untyped; a mismatch with the variant shows up only as
     * ClassCastException when invoke() runs.
     */
    public j_2(Object target, int variant) {
        this.e = variant;
        this.i = target;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0:
                // Variants 0 and 1 both receive a DisposableEffectScope as the argument.
                return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) this.i, (DisposableEffectScope) arg);
            case 1:
                return BasicTooltipKt.g((TooltipState) this.i, (DisposableEffectScope) arg);
            case 2:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.i, (TraversableNode) arg);
            default:
                return TextFieldImplKt.b((Placeable) this.i, (Placeable.PlacementScope) arg);
        }
    }
}
