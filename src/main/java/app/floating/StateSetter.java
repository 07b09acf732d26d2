package app.floating;

import androidx.compose.runtime.MutableState;

import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int flag;
    public final MutableState state;

    public StateSetter(MutableState state, int flag) {
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        Boolean value;
        int idx = flag;
        Unit result = Unit.INSTANCE;
        MutableState state = this.state;
        // Flag 0 copies the value into state, true or false. Any other flag only ever sets true,
        // so false input leaves state unchanged.
        switch (idx) {
            case 0 -> {
                 value = (Boolean)input;
                 // Unboxing throws on null input, so state is never set to null.
                 value.booleanValue();
                 FloatingWindowService.Companion companion = FloatingWindowService.Companion;
                state.setValue(value);
            }
            default -> {
                value = (Boolean)input;
                if (value) {
                    state.setValue(Boolean.TRUE);
                }
            }
        }
        return result;
    }
}
