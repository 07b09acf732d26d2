/*
 * Argument-free factory with no state beyond the variant: variant 0 returns
 * AccessibilityServiceStateProvider_androidKt.d() and any other variant returns
 * BasicEdgeToEdgeDialog_androidKt.a().
 */
package androidx.compose.material3.internal;

import functions.NodeFactory;

public final class b_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;

    public b_2(int variant) {
        this.e = variant;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            default:
                return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
