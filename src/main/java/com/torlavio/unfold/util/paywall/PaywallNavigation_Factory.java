/*
 * Supplies PaywallNavigation instances to Dagger, each built around a LegacyPaywallNavigation
 * taken from the stored provider. create only stores the provider. get reads it on every call and
 * hands the result to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.util.paywall;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaywallNavigation_Factory implements Factory<PaywallNavigation> {
  private final Provider<LegacyPaywallNavigation> legacyNavigationProvider;

  private PaywallNavigation_Factory(Provider<LegacyPaywallNavigation> legacyNavigationProvider) {
    this.legacyNavigationProvider = legacyNavigationProvider;
  }

  @Override
  public PaywallNavigation get() {
    return newInstance(legacyNavigationProvider.get());
  }

  public static PaywallNavigation_Factory create(
      Provider<LegacyPaywallNavigation> legacyNavigationProvider) {
    return new PaywallNavigation_Factory(legacyNavigationProvider);
  }

  public static PaywallNavigation newInstance(LegacyPaywallNavigation legacyNavigation) {
    return new PaywallNavigation(legacyNavigation);
  }
}
