package P1;

/** Stand-in for Google Mobile Ads' AdRequest.Builder (not served here). */
public final class f {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }
}
