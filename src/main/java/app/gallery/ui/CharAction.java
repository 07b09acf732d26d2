/*
 * Zero-argument action that delivers one stored char, boxed as a Character, to a one-argument
 * callback, and returns Unit.
 */
package app.gallery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharAction implements Function0 {
    /**
     * The callback receives a Character object, since Function1 takes an object and not a
     * primitive char.
     */
    public final Function1 callback;
    public final char symbol;
    public final int kind;

    public CharAction(Function1 callback, char symbol, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke() {
        // All four branches, kinds 0, 1, 2 and anything else, box the same symbol and make the
        // same call, so kind changes nothing observable.
        switch (this.kind) {
            case 0:
                Character ch2 = Character.valueOf(this.symbol);
                this.callback.invoke(ch2);
                break;
            case 1:
                Character ch3 = Character.valueOf(this.symbol);
                this.callback.invoke(ch3);
                break;
            case 2:
                Character ch4 = Character.valueOf(this.symbol);
                this.callback.invoke(ch4);
                break;
            default:
                Character ch5 = Character.valueOf(this.symbol);
                this.callback.invoke(ch5);
                break;
        }
        return Unit.INSTANCE;
    }

}
