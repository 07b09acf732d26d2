package P1;

/** Stand-in for Google Mobile Ads' LoadAdError (not served here). */
public final class l_2 {
    /** The message. */
    public final String c;

    public l_2(String message) {
        this.c = message;
    }
}
