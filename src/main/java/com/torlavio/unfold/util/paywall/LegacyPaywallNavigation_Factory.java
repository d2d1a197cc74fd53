/*
 * Supplies LegacyPaywallNavigation instances to Dagger from a single ActivityFeatureNavigator
 * provider. The provider is read on every call to get, not when create runs. newInstance passes
 * the navigator straight to the constructor.
 */
package com.torlavio.unfold.util.paywall;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyPaywallNavigation_Factory implements Factory<LegacyPaywallNavigation> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private LegacyPaywallNavigation_Factory(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    // The provider stays unread until get, so the navigator is resolved only on demand.
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LegacyPaywallNavigation get() {
    return newInstance(navigatorProvider.get());
  }

  public static LegacyPaywallNavigation_Factory create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new LegacyPaywallNavigation_Factory(navigatorProvider);
  }

  public static LegacyPaywallNavigation newInstance(ActivityFeatureNavigator navigator) {
    return new LegacyPaywallNavigation(navigator);
  }
}
