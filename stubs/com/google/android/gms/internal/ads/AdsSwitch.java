package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' switches (not served here): the two that let the initialisation
 * run on the first or the second background executor; both read false.
 */
public final class AdsSwitch {
    public static final AdsSwitch FIRST_BACKGROUND_INIT = new AdsSwitch();
    public static final AdsSwitch SECOND_BACKGROUND_INIT = new AdsSwitch();

    public final Object get() {
        return Boolean.FALSE;
    }
}
