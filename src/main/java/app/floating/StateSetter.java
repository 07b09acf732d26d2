package app.floating;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        Boolean value;
        // Kind 0 copies the value into state, true or false. Any other kind only ever sets true,
        // so false input leaves state unchanged.
        switch (kind) {
            case 0 -> {
                 value = (Boolean)input;
                 // Unboxing throws on null input, so state is never set to null.
                 value.booleanValue();
                state.setValue(value);
            }
            default -> {
                value = (Boolean)input;
                if (value) {
                    state.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
