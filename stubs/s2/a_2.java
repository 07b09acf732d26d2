package s2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.m8;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (not served here). A load answers at once with an ad;
 * showing it shows nothing and reports the ad as shown and dismissed.
 */
public abstract class a_2 {
    /** Loads an ad for the unit. */
    public static void b(Context context, String adUnitId, q2.e_2 request, R1.a_2 callback) {
        callback.d(new m8());
    }

    /** Sets the full-screen content callback. */
    public abstract void c(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void d(Activity activity);
}
