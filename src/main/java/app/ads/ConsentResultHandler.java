package app.ads;

import ui.KeyboardHideAction;

import app.subscription.ConsentManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

public final class ConsentResultHandler implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    public final ConsentPrefs store;
    public final KeyboardHideAction callback;

    public ConsentResultHandler(ConsentPrefs store, KeyboardHideAction callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentPrefs s = store;
        s.updateConsentState();
        // On success the callback gets whether GDPR applies, read after the stored consent state
        // is refreshed.
        Boolean applies = s.gdprApplies();
        callback.invoke(applies);
    }

    @Override
    public void onConsentInfoUpdateFailure() {
        MutableStateFlow flow = ConsentManager.consentState;
        ConsentPrefs s = store;
        // On failure ads stay allowed if GDPR does not apply or consent was already given; the
        // callback always gets false.
        boolean adsAllowed = !s.gdprApplies() || s.hasAdConsent();
        ConsentManager.canRequestAds.setValue(adsAllowed);
        Boolean granted = Boolean.FALSE;
        callback.invoke(granted);
    }
}
