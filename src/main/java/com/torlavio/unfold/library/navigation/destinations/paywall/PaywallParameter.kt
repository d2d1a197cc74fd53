package com.torlavio.unfold.library.navigation.destinations.paywall

/** A parameter handed to the paywall as a key and its value (see `PaywallParameters`). */
sealed class PaywallParameter(val key: String, val value: Any) {

    /** The plan the paywall opens on. */
    sealed class SubscriptionType(value: String) : PaywallParameter("subscription_type", value) {
        data object Plus : SubscriptionType("plus")
        data object Pro : SubscriptionType("pro")
    }

    /** Whether the paywall shows only that plan. */
    class IsExclusive(isExclusive: Boolean) : PaywallParameter("is_exclusive", isExclusive)
}
