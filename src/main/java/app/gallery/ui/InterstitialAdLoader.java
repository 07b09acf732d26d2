/*
 * Coroutine step that, when a puzzle id is pending, decides whether a full-screen interstitial ad
 * plays before the puzzle opens. It wraps the id and the states in a ResetAdState that moves the
 * id and pending language into the overlay states and clears the pending id. Each reason to skip
 * logs and runs that reset at once. When every check passes, the reset goes into a
 * FullScreenAdCallbacks instead and the ad is shown.
 */
package app.gallery.ui;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;

import java.lang.ref.Reference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ads.InterstitialAdManager;
import app.subscription.ConsentManager;
import app.subscription.UserTier;

public final class InterstitialAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pending id is read once per run and cleared by the reset; the two overlay states are the
     * reset's targets and pendingLanguage is its source.
     */
    public final MutableState pendingPuzzleId;
    public final MutableState overlayPuzzleId;
    public final MutableState pendingLanguage;
    public final MutableState overlayLanguage;

    public InterstitialAdLoader(MutableState pendingPuzzleId, MutableState overlayPuzzleId, MutableState pendingLanguage, MutableState overlayLanguage, Continuation continuation) {
        super(2, continuation);
        this.pendingPuzzleId = pendingPuzzleId;
        this.overlayPuzzleId = overlayPuzzleId;
        this.pendingLanguage = pendingLanguage;
        this.overlayLanguage = overlayLanguage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InterstitialAdLoader(this.pendingPuzzleId, this.overlayPuzzleId, this.pendingLanguage, this.overlayLanguage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterstitialAdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableState pendingState = this.pendingPuzzleId;
        Integer pendingId = (Integer) pendingState.getValue();
        // With no pending id, nothing is reset or shown.
        if (pendingId != null) {
            int puzzleId = pendingId.intValue();
            ResetAdState resetState = new ResetAdState(puzzleId, this.overlayPuzzleId, this.pendingLanguage, this.overlayLanguage, pendingState);
            // Checks run in this order and the first match wins, so a premium user never reaches
            // the consent or cooldown checks.
            if (ConsentManager.userTier.getValue() == UserTier.PREMIUM) {
                Log.d("InterstitialAd", "Premium user, skipping ad");
                resetState.invoke();
            } else if (!ConsentManager.hasConsent()) {
                Log.d("InterstitialAd", "No consent, skipping ad");
                resetState.invoke();
            } else if (InterstitialAdManager.isShowingAd) {
                Log.d("InterstitialAd", "Already showing, skipping");
                resetState.invoke();
            } else if (InterstitialAdManager.lastShownMillis != 0 && System.currentTimeMillis() - InterstitialAdManager.lastShownMillis < 120000) {
                Log.d("InterstitialAd", "Cooldown active, skipping ad");
                resetState.invoke();
            } else {
                Reference reference = InterstitialAdManager.currentActivityRef;
                // A cleared reference, or an activity that is finishing or destroyed, leaves
                // activity null and the ad skipped.
                Activity activity = reference != null ? (Activity) reference.get() : null;
                if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                    activity = null;
                }
                if (activity == null) {
                    Log.d("InterstitialAd", "No valid activity");
                    resetState.invoke();
                } else if (!InterstitialAdManager.isAdFresh()) {
                    Log.d("InterstitialAd", "No ad available");
                    // A load starts for a later request, yet this puzzle opens now without
                    // waiting.
                    InterstitialAdManager.preloadAd();
                    resetState.invoke();
                } else {
                    InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                    if (interstitialAd == null) {
                        resetState.invoke();
                    } else {
                        // The flag is set before show, so another run started meanwhile takes the
                        // already-showing branch.
                        InterstitialAdManager.isShowingAd = true;
                        Log.d("InterstitialAd", "Showing interstitial ad");
                        // The reset is passed in here and not run, so in this branch it is left to
                        // this callback.
                        com.google.ads.mediation.FullScreenAdCallbacks callback = new com.google.ads.mediation.FullScreenAdCallbacks(resetState, 2);
                        try {
                            // The callback is attached only when the ad has a delegate; a
                            // RemoteException is logged and show still runs.
                            if (interstitialAd.delegate != null) {
                                interstitialAd.delegate.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
                            }
                        } catch (RemoteException e) {
                            AdsLogger.warn("#007 Could not call remote method.", e);
                        }
                        interstitialAd.show(activity);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

}
