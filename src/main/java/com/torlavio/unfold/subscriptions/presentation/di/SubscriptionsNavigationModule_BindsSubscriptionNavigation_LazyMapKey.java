package com.torlavio.unfold.subscriptions.presentation.di;

import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class SubscriptionsNavigationModule_BindsSubscriptionNavigation_LazyMapKey {
  static SubscriptionDestination keepFieldType;

  /**
   * Must equal SubscriptionDestination's fully qualified name; update it whenever that class is
   * moved or renamed.
   */
  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination";
}
