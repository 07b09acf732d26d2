package y3;

/** Stand-in for Google Mobile Ads' switches (not served here): both read false. */
public final class ss {
    public static final ss a = new ss();
    public static final ss b = new ss();

    public final Object d() {
        return Boolean.FALSE;
    }
}
