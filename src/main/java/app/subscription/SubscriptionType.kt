/*
 * The paywall opens on LIFETIME and borders whichever card matches.
 */
package app.subscription

/**
 * Option chosen on the paywall. The order is the one the paywall's button dispatches on.
 */
enum class SubscriptionType {
    LIFETIME,
    SUBSCRIPTION,
    FREE,
}
