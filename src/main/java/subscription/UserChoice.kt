/*
 * Getter-only properties, so each read reaches ConsentManager's current objects rather than a
 * value taken once at start.
 */
package subscription

import app.subscription.ConsentManager

/**
 * The names the application and MainActivity use for ConsentManager's state.
 */
object UserChoice {
    val mutableUserTier get() = ConsentManager._userTier
    val userTier get() = ConsentManager.userTier
    val adConsent get() = ConsentManager.consentState
}
