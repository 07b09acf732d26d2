package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest and its Builder (not served here). */
public final class AdRequest {
    public final Bundle networkExtras;

    public AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static final class Builder {
        public final Bundle networkExtras = new Bundle();

        /** Adds the network extras (such as "npa"). */
        public final Builder addNetworkExtrasBundle(Bundle extras) {
            // The SDK's version also takes an adapter class.
            networkExtras.putAll(extras);
            return this;
        }
    }
}
