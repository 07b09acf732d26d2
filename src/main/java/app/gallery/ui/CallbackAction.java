/*
 * Zero-argument action that passes one stored string to a one-argument callback and returns Unit;
 * kind does not alter the result.
 */
package app.gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final Function1 callback;
    public final String value;
    public final int kind;

    /**
     * The constructor takes kind first and the callback last, unlike the field order.
     */
    public CallbackAction(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            default:
                this.callback.invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }

}
