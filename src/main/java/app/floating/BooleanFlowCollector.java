/*
 * Collects boolean flow values and calls callback with false, but only when a value is true and
 * enabled was set at construction; any other value does nothing.
 */
package app.floating;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BooleanFlowCollector implements FlowCollector {
    public final boolean enabled;
    public final Function1 callback;

    public BooleanFlowCollector(boolean enabled, Function1 callback) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null value would throw here when it is unboxed.
        if ((Boolean)value && enabled) {
            callback.invoke(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
