package x2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads' second background initialisation task (not served here): the same work as q2_2. */
public final class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
