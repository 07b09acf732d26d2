package x2;

import q2.n_2;

/** Stand-in for Google Mobile Ads' request configuration parcel (not served here). */
public final class n3_2 {
    public final n_2 config;

    public n3_2(n_2 config) {
        this.config = config;
    }
}
