package com.torlavio.unfold.subscriptions.presentation.di;

import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class SubscriptionsNavigationModule_BindsOfferUpsellNavigation_LazyMapKey {
  static OfferUpsellDestination keepFieldType;

  /**
   * Must equal OfferUpsellDestination's fully qualified name; update it whenever that class is
   * moved or renamed.
   */
  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellDestination";
}
