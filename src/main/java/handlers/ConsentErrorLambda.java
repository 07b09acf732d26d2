/*
 * Whatever the mode, the default branch runs the callback once and returns, so a failed consent
 * update still lets the callback go on; nothing is stored or retried here.
 */
package handlers;

import app.network.ActionLambda;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;

/**
 * Consent-information failure callbacks merged into one class; mode selects the body. Mode 9 is
 * the paywall's "free with ads" request: the choice runs with the consent state as it stands.
 */
public final class ConsentErrorLambda implements OnConsentInfoUpdateFailureListener {
    public final ActionLambda callback;
    public final int mode;

    public ConsentErrorLambda(ActionLambda callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onConsentInfoUpdateFailure() {
        switch (this.mode) {
            default:
                this.callback.invoke();
                return;
        }
    }
}
