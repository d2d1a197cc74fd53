package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination;

public final class PaywallModule_BindsPaywallNavigation_LazyMapKey {
  // Keeps the key class referenced so it survives shrinking
  static PaywallDestination keepFieldType;

  /**
   * This string must equal the key class's fully qualified name, or lookups by that class miss.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination";
}
