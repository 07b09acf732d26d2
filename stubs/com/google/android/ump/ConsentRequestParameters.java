package com.google.android.ump;

/** Stand-in for ConsentRequestParameters of Google's consent SDK, UMP (not served here). */
public final class ConsentRequestParameters {
    public final int flags;

    /**
     * SDK uses a Builder.
     */
    public ConsentRequestParameters(int flags) {
        this.flags = flags;
    }
}
