package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads' RequestConfiguration (not served here). */
public final class RequestConfiguration {
    /** Tag for child-directed treatment (-1, 0, 1). */
    public final int tagForChildDirectedTreatment;
    /** Tag for users under the age of consent (-1, 0, 1). */
    public final int tagForUnderAgeOfConsent;
    /** Maximum ad content rating. */
    public final String maxAdContentRating;
    /** Test device ids. */
    public final List<String> testDeviceIds;

    /**
     * Public constructor here; the SDK builds it with RequestConfiguration.Builder and exposes
     * getters.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
