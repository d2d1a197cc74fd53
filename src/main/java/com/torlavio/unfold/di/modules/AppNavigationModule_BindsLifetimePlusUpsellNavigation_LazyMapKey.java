package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.library.navigation.destinations.subscriptions.LifetimePlusUpsellDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class AppNavigationModule_BindsLifetimePlusUpsellNavigation_LazyMapKey {
  static LifetimePlusUpsellDestination keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.subscriptions.LifetimePlusUpsellDestination";
}
