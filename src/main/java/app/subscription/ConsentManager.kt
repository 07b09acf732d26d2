/*
 * Holds the app-wide tier, product and consent flows in one object that Kotlin and Java code read
 * directly. isPremium is derived from the tier flow and started eagerly on an unconfined scope, so
 * it starts false, follows every tier change at once, and holds a current value even when nobody
 * collects it.
 */
package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The user's choice between premium and the free version with ads, and the ad consent state.
 */
enum class UserTier {
    UNKNOWN,
    FREE_WITH_ADS,
    PREMIUM,
}

/**
 * Central tier and consent state. The tier is read from and saved to subscription_prefs; the
 * consent values come from ConsentPrefs.
 */
object ConsentManager {
    @JvmField
    val _userTier = MutableStateFlow(UserTier.UNKNOWN)

    /**
     * This is the same flow object as _userTier under a second name, so a write through either one
     * is seen by both and by isPremium.
     */
    @JvmField
    val userTier: MutableStateFlow<UserTier> = _userTier

    /** True while the tier is PREMIUM. */
    val isPremium: StateFlow<Boolean> = _userTier.map { it == UserTier.PREMIUM }
        .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, false)

    /** Products of the paywall, with their prices. */
    @JvmField
    val _availableProducts = MutableStateFlow<List<GalleryItem>>(emptyList())

    /** Whether the user gave consent to ads in the consent form. */
    @JvmField
    val consentState = MutableStateFlow(false)

    /** Whether ads may be requested: consent was given, or the consent rules don't apply. */
    @JvmField
    val canRequestAds = MutableStateFlow(false)

    /**
     * Both checks read canRequestAds; consentState is not consulted.
     */
    @JvmStatic
    fun hasConsent(): Boolean = canRequestAds.value

    /** The consent answer is in and allows ads. */
    @JvmStatic
    fun isReady(): Boolean = canRequestAds.value
}
