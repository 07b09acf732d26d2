/*
 * Binds a size, an Arrangement and a container size so they can be applied later to a
 * KeylineListScope passed as the argument. Variant 0 uses KeylinesKt.a and any other variant uses
 * KeylinesKt.b.
 */
package androidx.compose.material3.carousel;

import functions.ValueCallback;

public final class o implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final float i;
    public final Arrangement j;
    public final float k;

    public o(float size, Arrangement arrangement, float containerSize, int variant) {
        this.e = variant;
        this.i = size;
        this.j = arrangement;
        this.k = containerSize;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (e) {
            case 0: {
                float containerSize = this.k;
                // The argument must be a KeylineListScope; any other type fails with
                // ClassCastException.
                KeylineListScope scope = (KeylineListScope) arg;
                return KeylinesKt.a(i, j, containerSize, scope);
            }
            default: {
                float containerSize = this.k;
                KeylineListScope scope = (KeylineListScope) arg;
                return KeylinesKt.b(i, j, containerSize, scope);
            }
        }
    }
}
