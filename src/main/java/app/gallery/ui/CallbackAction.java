package app.gallery.ui;

/**
 * Passes the captured string to the callback, and all kinds behave alike. The constructor takes
 * its arguments in a different order from the fields.
 */
public final class CallbackAction implements G3.a_2 {
    public final G3.c_2 callback;
    public final String value;
    public final int kind;

    public CallbackAction(int kind, String value, G3.c_2 callback) {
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
        return q3.D.a;
    }

}
