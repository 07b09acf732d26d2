/*
 * Placement callback that captures a Placeable and an int. On invoke() it hands them, with the
 * Placeable.PlacementScope argument, to AccessibilityUtilKt.e for variant 0 or to
 * AccessibilityUtilKt.b otherwise.
 */
package androidx.compose.material3.internal;

import functions.ValueCallback;

import androidx.compose.ui.layout.Placeable;

public final class e_2 implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Placeable i;
    public final int j;

    public e_2(Placeable placeable, int value, int variant) {
        this.e = variant;
        this.i = placeable;
        this.j = value;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0: {
                int value = this.j;
                // In both branches the argument must be a Placeable.PlacementScope; the stored int
                // is passed unchanged.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                return AccessibilityUtilKt.e(this.i, value, scope);
            }
            default: {
                int value = this.j;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                return AccessibilityUtilKt.b(this.i, value, scope);
            }
        }
    }
}
