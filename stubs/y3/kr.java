package y3;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag definitions (not served here). */
public final class kr {
    /** The "initialise on a background thread" flag. */
    public static final Object p8 = new Object();

    /** Loads the flags: nothing to load here. */
    public static void b(Context context) {}
}
