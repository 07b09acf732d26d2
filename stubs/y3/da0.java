package y3;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger (not served here): writes to the Android log. */
public final class da0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
