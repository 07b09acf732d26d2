/*
 * Runs after a successful consent-information update: the prefs and the callback are wrapped in a
 * new CompletionRunner, and its run method becomes the form's dismissal listener. Whatever mode is
 * passed, the default branch does this. The callback is therefore reached through CompletionRunner
 * and not directly.
 */
package listeners;

import android.app.Activity;

import app.ads.CompletionRunner;
import app.ads.ConsentPrefs;
import app.network.ActionLambda;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent-information callbacks merged into one class; mode selects the body. Mode 4 is the
 * paywall's "free with ads" request: once the information is in, the consent form is shown if it
 * is required, and its end runs the choice through CompletionRunner.
 */
public final class ConsentInfoLambda implements OnConsentInfoUpdateSuccessListener {
    public final ConsentPrefs prefs;
    public final Activity activity;
    public final ActionLambda callback;
    public final int mode;

    public ConsentInfoLambda(ConsentPrefs prefs, Activity activity, ActionLambda callback, int mode) {
        this.prefs = prefs;
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (this.mode) {
            default: {
                CompletionRunner runner = new CompletionRunner(this.prefs, this.callback);
                // runner::run receives the form's possible error; loadAndShowConsentFormIfRequired
                // calls it straight away when no form is required, and after dismissal otherwise.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, runner::run);
                return;
            }
        }
    }
}
