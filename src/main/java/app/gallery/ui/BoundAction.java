package app.gallery.ui;

import app.language.Language;

/**
 * Captures a callback and its Language argument so the call can be made later with no parameters.
 * Every kind passes the same argument.
 */
public final class BoundAction implements G3.a_2 {
    public final G3.c_2 callback;
    public final Language argument;
    public final int kind;

    public BoundAction(G3.c_2 callback, Language argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return q3.D.a;
    }
}
