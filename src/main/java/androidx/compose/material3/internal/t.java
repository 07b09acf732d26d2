package androidx.compose.material3.internal;

import functions.NodeFactory;
import functions.NodeUpdater;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.floating.FloatingWindowContentKt;

import core.UnitResult;

/**
 * Captures a content object, a long and an int of flags, then forwards them with a Composer to one
 * of three functions. Variant 0 passes a NodeUpdater to TextFieldImplKt.d. Variant 1 treats the
 * object as a FloatProducer for PullToRefreshKt.d. Variant 2 and any other value run
 * FloatingWindowContent and return UnitResult.INSTANCE themselves.
 */
public final class t implements NodeUpdater {
    // Selects the branch that invoke() runs.
    public final int e;
    public final long i;
    public final Object k;
    public final int j;

    /**
     * This constructor always fixes variant 0, so its content must be a NodeUpdater.
     */
    public t(long color, NodeUpdater content, int changedFlags) {
        this.e = 0;
        this.i = color;
        this.k = content;
        this.j = changedFlags;
    }

    /**
     * The object is cast per variant in invoke(), so it must match the variant chosen here.
     */
    public t(Object content, long color, int changedFlags, int variant) {
        this.e = variant;
        this.k = content;
        this.i = color;
        this.j = changedFlags;
    }

    @Override // functions.NodeUpdater
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.e) {
            case 0: {
                NodeUpdater content = (NodeUpdater) this.k;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return TextFieldImplKt.d(this.i, content, this.j, composer, intValue);
            }
            case 1: {
                FloatProducer progress = (FloatProducer) this.k;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return PullToRefreshKt.d(progress, this.i, this.j, composer, intValue);
            }
            default: {
                NodeFactory action = (NodeFactory) this.k;
                Composer composer = (Composer) composerArg;
                // Unlike the other branches, this one ignores the int argument and derives its
                // flags from the stored ones. Bit 0 is forced on before
                // RecomposeScopeImplKt.updateChangedFlags runs; for stored flags 6, the input
                // becomes 6 | 1 = 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                FloatingWindowContentKt.FloatingWindowContent(action, this.i, composer, updateChangedFlags);
                // This branch returns UnitResult.INSTANCE rather than a value from the call.
                return UnitResult.INSTANCE;
            }
        }
    }
}
