/*
 * Converts PaywallArgs into typed paywall parameters and flattens them into a key-value map. The
 * companion invoke lets callers write PaywallParameters(args), maps the navigation
 * SubscriptionType onto its parameter counterpart, and treats a null isExclusive as false.
 */
package com.torlavio.unfold.util.paywall.args

import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallParameter
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType

data class PaywallParameters(
    val subscriptionType: PaywallParameter.SubscriptionType,
    val isExclusive: PaywallParameter.IsExclusive,
) {

    fun asKeyValueMap(): Map<String, Any> {
        return listOf(
            subscriptionType,
            isExclusive,
        ).associate {
            // If both parameters share a key, associate keeps the later pair, so isExclusive's
            // value would win.
            it.key to it.value
        }
    }

    companion object {
        operator fun invoke(args: PaywallArgs): PaywallParameters {
            // The when has no else, so it compiles only while Plus and Pro cover every subtype.
            val subscriptionType = when (args.subscriptionType) {
                is SubscriptionType.Plus -> PaywallParameter.SubscriptionType.Plus
                is SubscriptionType.Pro -> PaywallParameter.SubscriptionType.Pro
            }
            return PaywallParameters(
                subscriptionType = subscriptionType,
                isExclusive = PaywallParameter.IsExclusive(args.isExclusive == true)
            )
        }
    }
}
