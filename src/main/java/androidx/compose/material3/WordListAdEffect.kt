/*
 * Runs as a DisposableEffect body: when words are present it flags ad preloading as done and
 * refreshes readiness, and in every case it returns the disposer for its kind.
 */
package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ads.AdLoadingState
import app.gallery.ui.AdDisposer

/**
 * The word lists' ad-state effect, merged into one class: kind 1 for the grouped result list, 2
 * for the bonus word list. The effect is keyed on whether the list has words ([hasWords]): a list
 * with words marks the ads' content as loaded (the first scroll then lets the banner show); when
 * it leaves, AdDisposer resets the ad loading state, so the next list starts from a clean one.
 */
class WordListAdEffect(
    @JvmField val hasWords: Boolean,
    @JvmField val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (hasWords) {
            // An empty list sets nothing but still gets the disposer, so leaving it also resets
            // the ad loading state.
            AdLoadingState._isPreloadingDone.value = true
            AdLoadingState.updateReadyState()
        }
        return AdDisposer(kind)
    }
}
