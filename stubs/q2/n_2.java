package q2;

import java.util.List;

/** Stand-in for Google Mobile Ads' RequestConfiguration (not served here). */
public final class n_2 {
    /** Tag for child-directed treatment (-1, 0, 1). */
    public final int a;
    /** Tag for users under the age of consent (-1, 0, 1). */
    public final int b;
    /** Maximum ad content rating. */
    public final String c;
    /** Test device ids. */
    public final List<String> d;

    public n_2(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
