package x2;

/** Stand-in for Google Mobile Ads' settings delegate (not served here): it takes the calls and does nothing. */
public final class f1_2 {
    /** Request configuration. */
    public final void v1(n3_2 parcel) {}

    /** Initialisation listener. */
    public final void o3(s2_2 listener) {}

    /** Adapter status listener. */
    public final void e3(y3.m10 listener) {}
}
