/*
 * Zero-argument action that binds one Language to a one-argument callback, so code expecting a
 * Function0 can still deliver the language; invoke forwards it and returns Unit.
 */
package app.gallery.ui;

import app.language.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundAction implements Function0 {
    public final Function1 callback;
    public final Language argument;
    public final int kind;

    public BoundAction(Function1 callback, Language argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every kind value reaches the same call with the stored argument.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
