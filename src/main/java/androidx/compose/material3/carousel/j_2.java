/*
 * Stores a Density, a size, a CarouselState and a min/max pair. invoke() passes them, with its two
 * Float arguments, to CarouselKt.i for variant 0 or to CarouselKt.n for any other variant.
 */
package androidx.compose.material3.carousel;

import functions.NodeUpdater;

import androidx.compose.ui.unit.Density;

public final class j_2 implements NodeUpdater {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Density i;
    public final float j;
    public final CarouselState k;
    public final float l;
    public final float m;

    public j_2(Density density, float width, CarouselState state, float minWidth, float maxWidth, int variant) {
        this.e = variant;
        this.i = density;
        this.j = width;
        this.k = state;
        this.l = minWidth;
        this.m = maxWidth;
    }

    @Override // functions.NodeUpdater
    public final Object invoke(Object value, Object otherValue) {
        int variant = this.e;
        // Both arguments are unboxed before the switch, so a null or a non-Float fails the same
        // way in every variant.
        float floatValue = (Float) value;
        float otherFloatValue = (Float) otherValue;
        switch (variant) {
            case 0:
                return CarouselKt.i(i, j, k, l, m, floatValue, otherFloatValue);
            default:
                return CarouselKt.n(i, j, k, l, m, floatValue, otherFloatValue);
        }
    }
}
