package app.subscription

/**
 * Work that SubscriptionManager runs after a change of the billing connection.
 */
enum class DelayedAction {
    /** Load the products and restore the purchases. */
    BILLING_SETUP,
}
