/*
 * Builds DismissCoachMarkUseCase objects for Dagger. It takes a DiscoveryPreferences from the
 * stored provider and passes it to the use case constructor through newInstance.
 */
package com.torlavio.unfold.discovery.domain.preferences.interactors;

import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissCoachMarkUseCase_Factory implements Factory<DismissCoachMarkUseCase> {
  /**
   * Queried once per get call. The provider, not this factory, decides whether that returns a
   * shared or a fresh DiscoveryPreferences.
   */
  private final Provider<DiscoveryPreferences> discoveryPreferencesProvider;

  public DismissCoachMarkUseCase_Factory(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    this.discoveryPreferencesProvider = discoveryPreferencesProvider;
  }

  @Override
  public DismissCoachMarkUseCase get() {
    // No caching happens here, so every call constructs a separate use case around whatever the
    // provider returned.
    return newInstance(discoveryPreferencesProvider.get());
  }

  public static DismissCoachMarkUseCase_Factory create(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    return new DismissCoachMarkUseCase_Factory(discoveryPreferencesProvider);
  }

  public static DismissCoachMarkUseCase newInstance(DiscoveryPreferences discoveryPreferences) {
    return new DismissCoachMarkUseCase(discoveryPreferences);
  }
}
