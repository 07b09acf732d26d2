package a2;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger (not served here): writes to the Android log. */
public final class k_2 {
    public static void k(Throwable error, String message) {
        Log.w("Ads", message, error);
    }
}
