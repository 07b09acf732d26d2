package W1;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for Google Mobile Ads' wrapper of a FullScreenContentCallback (not served here). */
public final class t {
    public final FullScreenContentCallback a;

    public t(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
