/*
 * Starts a purchase flow or a consent-info request, depending on the SubscriptionType held in a
 * MutableState. The only constructor fixes the variant at 1, so invoke() always takes the default
 * branch. The option is read at call time, so changing the state between calls changes the path
 * that is taken. The activity and the visibility state are stored as plain Objects and cast back
 * inside invoke(). The consent path also clears the visibility flag and hands the stored action to
 * the callback that receives the request's outcome.
 */
package androidx.compose.material3.internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import app.network.ActionLambda;
import app.ads.ConsentPrefs;
import handlers.ConsentErrorLambda;
import listeners.ConsentInfoLambda;
import com.google.android.ump.ConsentRequestParameters;
import app.subscription.SubscriptionType;
import app.subscription.SubscriptionManager;

import com.google.android.gms.internal.consent_sdk.ConsentInformationProvider;
import com.google.android.ump.ConsentInformation;

/**
 * Action that acts on the currently selected menu option.
 */
public final class m_2 implements Function0 {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Function0 j;
    public final Object k;
    public final Object l;
    public final MutableState i;

    /**
     * The activity may be null; each branch checks it before use and does nothing when it is
     * missing.
     */
    public m_2(Activity activity, MutableState option, MutableState visible, Function0 action) {
        this.e = 1;
        this.k = activity;
        this.i = option;
        this.l = visible;
        this.j = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.e;
        Function0 action = this.j;
        Object second = this.l;
        MutableState state = this.i;
        Object first = this.k;
        switch (variant) {
            default: {
                Activity activity = (Activity) first;
                MutableState visible = (MutableState) second;
                // Dispatch depends on the SubscriptionType declaration order. Ordinal 0 launches
                // the lifetime purchase, 1 the yearly one and 2 the consent request, and any other
                // ordinal throws NoWhenBranchMatchedException. For a known option, a null activity turns
                // the branch into a no-op.
                int ordinal = ((SubscriptionType) state.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (activity != null) {
                            // The flag is cleared before the request starts, so it stays false
                            // even when no request is issued because consentInformation is null.
                            visible.setValue(Boolean.FALSE);
                            ConsentPrefs prefs = ConsentPrefs.Companion.getInstance(activity);
                            // This callback captures the activity, the stored action and the
                            // visibility state. Both the success listener and the error listener
                            // below receive it, so either outcome reaches the same follow-up.
                            ActionLambda callback = new ActionLambda(activity, action, visible, 6);
                            // ConsentInformation is obtained through the consent SDK's component
                            // lookup for this activity.
                            ConsentInformation consentInformation = (ConsentInformation) ((ConsentInformationProvider) com.google.android.gms.internal.consent_sdk.ConsentSdkComponents.get(activity).consentInformationProvider).get();
                            ConsentRequestParameters params = new ConsentRequestParameters(7);
                            // When no ConsentInformation is available, the branch ends after
                            // hiding and runs no callback.
                            if (consentInformation != null) {
                                consentInformation.requestConsentInfoUpdate(activity, params, new ConsentInfoLambda(prefs, activity, callback, 4), new ConsentErrorLambda(callback, 9));
                            }
                        }
                    } else if (activity != null) {
                        SubscriptionManager instance = SubscriptionManager.instance;
                        // Unlike the consent branch, both purchase branches leave the visibility
                        // state untouched and do not run the stored action here.
                        SubscriptionManager.launchSubscriptionPurchase(activity);
                    }
                } else if (activity != null) {
                    SubscriptionManager instance = SubscriptionManager.instance;
                    SubscriptionManager.launchLifetimePurchase(activity);
                }
                // Every branch that does not throw returns Unit.INSTANCE, whatever it started.
                return Unit.INSTANCE;
            }
        }
    }
}
