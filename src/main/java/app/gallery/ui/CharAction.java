package app.gallery.ui;

/**
 * Zero-argument action that boxes the captured char as a Character and hands it to the callback.
 * All kinds make the same call, so kind does not change behaviour.
 */
public final class CharAction implements G3.a_2 {
    public final G3.c_2 callback;
    public final char symbol;
    public final int kind;

    public CharAction(G3.c_2 callback, char symbol, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke() {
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
        return q3.D.a;
    }

}
