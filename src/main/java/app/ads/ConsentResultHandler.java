/*
 * Receives the outcome of a consent-info update, sets the shared ad-permission flag or refreshes
 * stored state, and reports to the callback.
 */
package app.ads;

import ui.ConsentFormCallback;

import app.subscription.ConsentManager;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

public final class ConsentResultHandler implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    public final ConsentPrefs store;
    public final ConsentFormCallback callback;

    public ConsentResultHandler(ConsentPrefs store, ConsentFormCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Refreshes first so that gdprApplies reflects the new consent information before it is
        // passed to the callback.
        store.updateConsentState();
        callback.invoke(store.gdprApplies());
    }

    @Override
    public void onConsentInfoUpdateFailure() {
        // No refresh on failure, so the stored values decide. Ads stay allowed when GDPR does not
        // apply or ad consent was given, and the callback then always gets false.
        boolean adsAllowed = !store.gdprApplies() || store.hasAdConsent();
        ConsentManager.canRequestAds.setValue(adsAllowed);
        callback.invoke(false);
    }
}
