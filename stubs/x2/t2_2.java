package x2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import q2.n_2;

/**
 * Stand-in for Google Mobile Ads' settings manager behind MobileAds (not served here): it holds the
 * request configuration and the initialisation state, and "initialises" at once, telling each
 * waiting listener. No ad work is done.
 */
public final class t2_2 {
    private static t2_2 instance;

    /** Initialisation lock. */
    public final Object a = new Object();
    /** Listeners waiting for the end of initialisation. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    /** Settings lock. */
    public final Object e = new Object();
    /** Delegate; set by e. */
    public f1_2 f;
    /** Request configuration. */
    public n_2 g = new n_2(-1, -1, null, new ArrayList<>());

    public static synchronized t2_2 b() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** The initialisation status. */
    public final U1.a_2 a() {
        return new U1.a_2();
    }

    /** Initialises and tells the waiting listeners. */
    public final void d(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(a());
        }
    }

    /** Makes sure the delegate exists. */
    public final void e(Context context) {
        if (f == null) {
            f = new f1_2();
        }
    }
}
