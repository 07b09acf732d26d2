/*
 * Cleanup result for a Compose DisposableEffect: when the effect leaves composition, dispose calls
 * AdLoadingState.resetState.
 */
package app.gallery.ui;

import androidx.compose.runtime.DisposableEffectResult;

import app.ads.AdLoadingState;

public final class AdDisposer implements DisposableEffectResult {
    public final int kind;

    public AdDisposer(int kind) {
        this.kind = kind;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Both branches make the same call, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                AdLoadingState.resetState();
                return;
            default:
                AdLoadingState.resetState();
                return;
        }
    }
}
