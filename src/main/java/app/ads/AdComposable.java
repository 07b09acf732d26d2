/*
 * Recomposition entry for a native-ad composable. An instance captures the arguments of one
 * NativeAds.show call. When invoked with a composer, it repeats that call with the same placement,
 * label, modifier and default mask. The mode value is carried, but every branch of invoke does the
 * same work.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Called with a composer and an int; it re-runs NativeAds.show with the captured placement,
 * label, modifier and flags.
 */
public final class AdComposable implements Function2 {
    /**
     * Branch selector. Every case of invoke, default included, makes the identical NativeAds.show
     * call, so any int value behaves the same.
     */
    public final int mode;
    public final AdPlacement placement;
    public final String label;
    public final Modifier modifier;
    /**
     * Changed-parameter bitmask from the original call. Invoke sets bit 0 and normalizes the mask
     * through updateChangedFlags before passing it on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AdComposable(AdPlacement placement, String label, Modifier modifier, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.placement = placement;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intFlagObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) intFlagObj).intValue();

        switch (this.mode) {
            case 0: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NativeAds.show(this.placement, this.label, this.modifier, composer, changedInt, this.defaultFlags);
                break;
            }
            case 1: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NativeAds.show(this.placement, this.label, this.modifier, composer, changedInt, this.defaultFlags);
                break;
            }
            case 2: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NativeAds.show(this.placement, this.label, this.modifier, composer, changedInt, this.defaultFlags);
                break;
            }
            default: {
                int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NativeAds.show(this.placement, this.label, this.modifier, composer, changedInt, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
