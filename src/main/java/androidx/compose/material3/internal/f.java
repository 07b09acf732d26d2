/*
 * Stateless measure callback: it casts its three arguments to MeasureScope, Measurable and
 * Constraints, then forwards them to AccessibilityUtilKt.f for variant 0 or to
 * AccessibilityUtilKt.d for any other value.
 */
package androidx.compose.material3.internal;

import functions.AnimatedVisibilityContent;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class f implements AnimatedVisibilityContent {
    // Selects the branch that invoke() runs.
    public final int e;

    public f(int variant) {
        this.e = variant;
    }

    @Override // functions.AnimatedVisibilityContent
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        int variant = this.e;
        // All three casts run before the switch, so wrong argument types fail the same way in
        // either variant.
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        switch (variant) {
            case 0:
                return AccessibilityUtilKt.f(measureScope, measurable, constraints);
            default:
                return AccessibilityUtilKt.d(measureScope, measurable, constraints);
        }
    }
}
