package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.gallery.ui.AdDisposer

/**
 * The word lists' ad-state effect, merged into one class: kind 1 for the grouped result list, 2
 * for the bonus word list. The effect is keyed on whether the list has words ([hasWords]); when it
 * leaves, AdDisposer resets the ad loading state, so the next list starts from a clean one.
 */
class o5(
    @JvmField val hasWords: Boolean,
    @JvmField val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = AdDisposer(kind)
}
