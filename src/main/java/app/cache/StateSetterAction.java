/*
 * No-argument action that writes to one captured MutableState, with the mode choosing what to
 * write. The choices are a screen, a subscription type, false, a boolean toggle or null. The state
 * must accept whatever type the chosen mode writes.
 */
package app.cache;

import androidx.compose.runtime.MutableState;

import app.subscription.SubscriptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0<Unit> {
    public final int mode;
    public final MutableState state;

    public StateSetterAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    /**
     * Modes 0 to 2 set a Screen, with 1 and 2 both picking MainScreen. Modes 3 to 5 set LIFETIME,
     * SUBSCRIPTION and FREE, and modes 6 and 7 set false. Any mode outside 0 to 10 clears the
     * state to null.
     */
    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(MainScreen.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(MainScreen.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(SubscriptionType.LIFETIME);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(SubscriptionType.SUBSCRIPTION);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(SubscriptionType.FREE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState = this.state;
                // Read-then-write toggle, so a held true becomes false. A null or non-Boolean
                // value fails on the cast or the unboxing. Modes 9 and 10 behave the same.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
