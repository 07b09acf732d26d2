package x2;

/** Stand-in for Google Mobile Ads' initialisation listener of the settings manager (not served here). */
public final class s2_2 {
    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }
}
