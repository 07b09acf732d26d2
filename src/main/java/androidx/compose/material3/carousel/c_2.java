/*
 * Captures the twelve arguments of a carousel call and replays them, together with a Composer and
 * an int taken from the second argument, into one of two CarouselKt functions. The two
 * constructors take the same values and differ only in whether the item size or the modifier comes
 * second. That argument order also fixes the variant: 0 for the first constructor and 1 for the
 * second. invoke() forwards every stored value in one fixed order, to CarouselKt.b for variant 0
 * or CarouselKt.o otherwise.
 */
package androidx.compose.material3.carousel;

import functions.Function4Lambda;
import functions.NodeUpdater;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 implements NodeUpdater {
    // Selects the branch that invoke() runs.
    public final int e;
    public final CarouselState i;
    public final float k;
    public final Modifier j;
    public final float l;
    public final TargetedFlingBehavior m;
    public final boolean n;
    public final float o;
    public final float p;
    public final PaddingValues q;
    public final Function4Lambda r;
    public final int s;
    public final int t;

    /**
     * Variant 0 constructor; its argument order puts the item size before the modifier.
     */
    public c_2(CarouselState state, float itemSize, Modifier modifier, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean scrollEnabled, float minSize, float maxSize, PaddingValues contentPadding, Function4Lambda content, int changedFlags, int defaultFlags) {
        this.e = 0;
        this.i = state;
        this.k = itemSize;
        this.j = modifier;
        this.l = itemSpacing;
        this.m = flingBehavior;
        this.n = scrollEnabled;
        this.o = minSize;
        this.p = maxSize;
        this.q = contentPadding;
        this.r = content;
        this.s = changedFlags;
        this.t = defaultFlags;
    }

    /**
     * Variant 1 constructor; it fills the same fields but takes the modifier second. Callers must
     * pick the constructor by argument order, because that alone decides which CarouselKt function
     * invoke() reaches.
     */
    public c_2(CarouselState state, Modifier modifier, float itemSize, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean scrollEnabled, float minSize, float maxSize, PaddingValues contentPadding, Function4Lambda content, int changedFlags, int defaultFlags) {
        this.e = 1;
        this.i = state;
        this.j = modifier;
        this.k = itemSize;
        this.l = itemSpacing;
        this.m = flingBehavior;
        this.n = scrollEnabled;
        this.o = minSize;
        this.p = maxSize;
        this.q = contentPadding;
        this.r = content;
        this.s = changedFlags;
        this.t = defaultFlags;
    }

    @Override // functions.NodeUpdater
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.e;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                // The unboxing throws NullPointerException for null and ClassCastException for a
                // non-Integer, before any CarouselKt call is made.
                int intValue = (Integer) changedArg;
                // Fields go out as state, item size, modifier, spacing, fling behavior, scroll
                // flag, min, max, padding, content and the two flag ints, in this order in both
                // branches whichever constructor was used.
                return CarouselKt.b(i, k, j, l, m, n, o, p, q, r, s, t, composer, intValue);
            }
            default: {
                int intValue = (Integer) changedArg;
                return CarouselKt.o(i, k, j, l, m, n, o, p, q, r, s, t, composer, intValue);
            }
        }
    }
}
