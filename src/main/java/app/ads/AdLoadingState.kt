package app.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Ad loading state management.
 * Tracks whether preloading and showing are done, and whether both are.
 */
object AdLoadingState {
    val _isPreloadingDone = MutableStateFlow(false)
    val isPreloadingDone: StateFlow<Boolean> = _isPreloadingDone.asStateFlow()
    
    @JvmField
    val _isShowingDone = MutableStateFlow(false)
    /** The name MainScreen's list collector sets when the list was scrolled. */
    @JvmField
    val showingState = _isShowingDone
    val isShowingDone: StateFlow<Boolean> = _isShowingDone.asStateFlow()
    
    val _isReady = MutableStateFlow(false)
    val readyState: StateFlow<Boolean> = _isReady.asStateFlow()
    
    /**
     * Clearing both flags and recomputing leaves _isReady false.
     */
    @JvmStatic
    fun resetState() {
        _isPreloadingDone.value = false
        _isShowingDone.value = false
        updateReadyState()
    }
    
    /**
     * _isReady is not derived automatically. Call this after changing either flag.
     */
    @JvmStatic
    fun updateReadyState() {
        // True only when both preloading and showing are done.
        _isReady.value = _isPreloadingDone.value && _isShowingDone.value
    }
}
