package com.torlavio.unfold.library.navigation.destinations.subscriptions

import java.io.Serializable

/**
 * The plan that a paywall opens on.
 */
sealed class SubscriptionType : Serializable {
    data object Plus : SubscriptionType()
    data object Pro : SubscriptionType()

    companion object {
        /**
         * The plan that a subscription (plan) id names: "brand" and the Pro ids are Pro, anything
         * else is Plus.
         */
        fun subscriptionIdToType(subscriptionId: String?): SubscriptionType =
            when (subscriptionId) {
                "brand", "pro" -> Pro
                else -> Plus
            }
    }
}
