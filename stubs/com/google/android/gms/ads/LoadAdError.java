package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (not served here). */
public final class LoadAdError {
    private final String message;

    /**
     * No error code here.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
