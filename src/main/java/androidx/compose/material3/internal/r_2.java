package androidx.compose.material3.internal;

import functions.ValueCallback;

import androidx.compose.ui.layout.Placeable;

/**
 * Placement callback that holds a Placeable and two floats. It passes them, with the
 * PlacementScope argument, to DraggableAnchorsNode.a for variant 0 or to DraggableAnchorsNodeV2.a
 * otherwise.
 */
public final class r_2 implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Placeable i;
    public final float j;
    public final float k;

    /**
     * Both floats are forwarded exactly as given, x before y, in both variants.
     */
    public r_2(Placeable placeable, float x, float y, int variant) {
        this.e = variant;
        this.i = placeable;
        this.j = x;
        this.k = y;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0: {
                float y = this.k;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                return DraggableAnchorsNode.a(this.i, this.j, y, placementScope);
            }
            default: {
                float y = this.k;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                return DraggableAnchorsNodeV2.a(this.i, this.j, y, placementScope);
            }
        }
    }
}
