/*
 * Zero-argument callback that forwards a constant picked by kind to a one-argument callback:
 * false, an empty string, a KeyboardMode, a ThemeMode or an integer. Because callback is a raw
 * Function1, the value's type is checked only inside the callee, so each kind must match what its
 * callback expects.
 */
package app.floating;

import com.velviro.helper.vierbilder1wort.settings.KeyboardMode;

import app.settings.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes a fixed value, chosen by {@code kind}, to the callback.
 */
public final class SelectionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SelectionCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 5 send the same empty string. Any kind above 9 or below 0 reaches the
        // default branch and sends 1.
        switch (kind) {
            case 0: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke("");
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 to 4 map to the three keyboard modes in the order both, letters only,
                // numbers only.
                this.callback.invoke(KeyboardMode.BOTH);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(KeyboardMode.LETTERS_ONLY);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(KeyboardMode.NUMBERS_ONLY);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke("");
                return Unit.INSTANCE;
            }
            case 6: {
                // Kinds 6 to 8 map to the system, dark and light theme modes.
                this.callback.invoke(ThemeMode.SYSTEM);
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke(ThemeMode.DARK);
                return Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke(ThemeMode.LIGHT);
                return Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke(0);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(1);
                return Unit.INSTANCE;
            }
        }
    }
}
