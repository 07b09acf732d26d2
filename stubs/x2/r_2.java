package x2;

/** Stand-in for Google Mobile Ads' flag store (not served here): every flag reads false. */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public final Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
