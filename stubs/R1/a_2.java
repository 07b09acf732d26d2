package R1;

import com.google.android.gms.internal.ads.m8;

/** Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (not served here). */
public abstract class a_2 {
    /** onAdLoaded. */
    public void d(m8 ad) {}

    /** onAdFailedToLoad. */
    public void b(P1.l_2 error) {}
}
