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
        // Kinds 0 to 9 each map to one fixed value, and any other kind passes Integer 1. Kinds 1
        // and 5 both pass an empty string.
        switch (kind) {
            // Kind 0 passes false, so the callback must accept a Boolean.
            case 0: {
                  Boolean result = false;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = "";
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            // Kinds 2 to 4 pass a KeyboardMode. The value type depends on kind, so the callback
            // must accept what its kind passes.
            case 2: {
                Object result = KeyboardMode.BOTH;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 3: {
                Object result = KeyboardMode.LETTERS_ONLY;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 4: {
                Object result = KeyboardMode.NUMBERS_ONLY;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 5: {
                Object result = "";
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            // Kinds 6 to 8 pass a ThemeMode.
            case 6: {
                Object result = ThemeMode.SYSTEM;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 7: {
                Object result = ThemeMode.DARK;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 8: {
                Object result = ThemeMode.LIGHT;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            // Kind 9 passes Integer 0. The default passes Integer 1, so kind 10 or a negative kind
            // also yields 1.
            case 9: {
                 Integer result = 0;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            default: {
                 Integer result = 1;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
