package P1;

/** Stand-in for Google Mobile Ads' AdRequest (not served here). */
public final class g_2 {
    public final f builder;

    public g_2(f builder) {
        this.builder = builder;
    }
}
