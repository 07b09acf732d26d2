/*
 * Graphics-layer callback that binds one State. Variant 0, variant 1 and any other value apply it
 * to the GraphicsLayerScope argument through the placeholder, prefix and suffix functions of
 * TextFieldImplKt's CommonDecorationBox, respectively.
 */
package androidx.compose.material3.internal;

import functions.ValueCallback;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class x implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final State i;

    public x(State state, int variant) {
        this.e = variant;
        this.i = state;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(this.i, (GraphicsLayerScope) arg);
            case 1:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(this.i, (GraphicsLayerScope) arg);
            default:
                return TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(this.i, (GraphicsLayerScope) arg);
        }
    }
}
