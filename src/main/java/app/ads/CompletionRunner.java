/*
 * Refreshes the stored consent state and then fires the callback, in that order, so the callback
 * runs only after the refresh.
 */
package app.ads;

import app.network.ActionLambda;

public final class CompletionRunner {
    public final ConsentPrefs prefs;
    public final ActionLambda callback;

    public CompletionRunner(ConsentPrefs consentPrefs, ActionLambda consentCallback) {
        this.prefs = consentPrefs;
        this.callback = consentCallback;
    }

    public final void run() {
        this.prefs.updateConsentState();
        this.callback.invoke();
    }
}
