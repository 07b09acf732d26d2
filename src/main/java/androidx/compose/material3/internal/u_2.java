package androidx.compose.material3.internal;

import functions.NodeFactory;

import androidx.compose.runtime.State;

/**
 * Boolean query over one State, evaluated each time invoke() runs. Variant 0 uses
 * TextFieldImplKt.k and any other variant uses TextFieldImplKt.f, and the boolean is boxed on
 * return.
 */
public final class u_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;
    public final State i;

    public u_2(State state, int variant) {
        this.e = variant;
        this.i = state;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        boolean result;
        switch (this.e) {
            case 0:
                result = TextFieldImplKt.k(this.i);
                break;
            default:
                result = TextFieldImplKt.f(this.i);
                break;
        }
        return result;
    }
}
