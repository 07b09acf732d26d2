package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' flag store (not served here): every flag reads false. */
public final class AdsFlagStore {
    public static final AdsFlagStore INSTANCE = new AdsFlagStore();

    public final FlagReader flags = new FlagReader();

    public static final class FlagReader {
        public final Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
