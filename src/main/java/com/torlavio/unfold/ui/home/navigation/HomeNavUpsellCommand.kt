/*
 * Commands the home navigation upsell sends to its view, to open login, a subscription upsell or
 * an offer upsell.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType

public sealed class HomeNavUpsellCommand : ViewCommand {
  public data object OpenLogin : HomeNavUpsellCommand()

  /**
   * Carries the subscription type for the upsell that opens.
   */
  public data class OpenSubscriptionUpsell(
    public val subscriptionType: SubscriptionType,
  ) : HomeNavUpsellCommand()

  public data object OpenOfferUpsell : HomeNavUpsellCommand()
}
