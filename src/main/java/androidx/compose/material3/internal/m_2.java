package androidx.compose.material3.internal;

import functions.NodeFactory;

import android.app.Activity;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import app.network.ActionLambda;
import app.ads.ConsentPrefs;
import errors.UnknownStateException;
import handlers.ConsentErrorLambda;
import listeners.ConsentInfoLambda;
import params.RequestParams;
import subscription.MenuOption;
import app.subscription.SubscriptionManager;

import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.c3_2;

import kotlinx.coroutines.CoroutineScope;

import core.UnitResult;

/**
 * Action with two forms. Variant 0, from the first constructor, delegates to the tooltip helper.
 * Variant 1, from the second constructor, acts on the currently selected menu option.
 */
public final class m_2 implements NodeFactory {
    // Selects the branch that invoke() runs.
    public final int e;
    public final NodeFactory j;
    public final Object k;
    public final Object l;
    public final MutableState i;

    public m_2(NodeFactory action, TooltipState tooltipState, CoroutineScope coroutineScope, MutableState state) {
        this.e = 0;
        this.j = action;
        this.k = tooltipState;
        this.l = coroutineScope;
        this.i = state;
    }

    /**
     * The fields are reused with different meanings here: k holds the activity, i the selected
     * option and l the visibility state.
     */
    public m_2(Activity activity, MutableState option, MutableState visible, NodeFactory action) {
        this.e = 1;
        this.k = activity;
        this.i = option;
        this.l = visible;
        this.j = action;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        int variant = this.e;
        NodeFactory action = this.j;
        Object second = this.l;
        MutableState state = this.i;
        Object first = this.k;
        switch (variant) {
            case 0:
                return BasicTooltipKt.a(action, (TooltipState) first, (CoroutineScope) second, state);
            default: {
                Activity activity = (Activity) first;
                MutableState visible = (MutableState) second;
                // Dispatch depends on the MenuOption declaration order. Ordinal 0 launches the
                // primary flow, 1 the secondary flow and 2 the consent request, and any other
                // ordinal throws UnknownStateException. For a known option, a null activity turns
                // the branch into a no-op.
                int ordinal = ((MenuOption) state.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnknownStateException();
                        }
                        if (activity != null) {
                            // Visibility is cleared before the consent lookup. The item is
                            // therefore hidden even when consentInformation turns out null and no
                            // request is sent.
                            visible.setValue(Boolean.FALSE);
                            ConsentPrefs prefs = ConsentPrefs.Companion.getInstance(activity);
                            ActionLambda callback = new ActionLambda(activity, action, visible, 6);
                            Z0_2 consentInformation = (Z0_2) ((c3_2) com.google.android.gms.internal.consent_sdk.b_2.p(activity).h).c();
                            RequestParams params = new RequestParams(7);
                            // When consentInformation is null, neither callback runs and the
                            // method still returns UnitResult.
                            if (consentInformation != null) {
                                consentInformation.a(activity, params, new ConsentInfoLambda(prefs, activity, callback, 4), new ConsentErrorLambda(callback, 9));
                            }
                        }
                    } else if (activity != null) {
                        SubscriptionManager instance = SubscriptionManager.instance;
                        SubscriptionManager.launchSecondaryFlow(activity);
                    }
                } else if (activity != null) {
                    SubscriptionManager instance = SubscriptionManager.instance;
                    SubscriptionManager.launchPrimaryFlow(activity);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
