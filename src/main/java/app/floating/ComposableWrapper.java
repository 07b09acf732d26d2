/*
 * Composable function object that redraws a count bubble from a stored count, active flag, color
 * and click callback each time the composer invokes it. Kind 0 routes to FloatingCountBubble and
 * any other kind to WordSearchComponents.CountBubble. Both receive identical arguments, so one
 * class serves both bubbles.
 */
package app.floating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.gallery.ui.WordSearchComponents;

/**
 * Recomposes a count bubble with updated changed flags.
 */
public final class ComposableWrapper implements Function2 {

	 public final Function0 onClick;
    public final long color;
    public final int count;
    public final boolean isActive;
    public final int flags;
    public final int kind;

    /**
     * The constructor order differs from the field order. Callers pass count, isActive, color,
     * onClick, flags, then kind.
     */
    public ComposableWrapper(int count, boolean isActive, long color, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.count = count;
        this.isActive = isActive;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the floating bubble; every other value, negative ones included, takes the
        // default branch.
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Bit 0 is ORed in before updateChangedFlags. For example, stored flags 6 reach
                // the callee as the update of 7, and the stored field itself never changes between
                // calls.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FloatingWindowContentKt.FloatingCountBubble(count, isActive, color, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                WordSearchComponents.CountBubble(count, isActive, color, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
