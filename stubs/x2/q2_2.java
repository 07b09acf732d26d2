package x2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads' background initialisation task (not served here): it initialises the settings manager. */
public class q2_2 implements Runnable {
    public final t2_2 manager;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public q2_2(t2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
