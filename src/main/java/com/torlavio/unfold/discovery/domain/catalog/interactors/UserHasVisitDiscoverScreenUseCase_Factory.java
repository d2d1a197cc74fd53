/*
 * Supplies UserHasVisitDiscoverScreenUseCase to Dagger, each instance built around the
 * DiscoveryPreferences object returned by the stored provider.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get yields a new use case. Two instances read the same preferences
 * only if that provider returns one shared object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHasVisitDiscoverScreenUseCase_Factory implements Factory<UserHasVisitDiscoverScreenUseCase> {
  private final Provider<DiscoveryPreferences> discoveryPreferencesProvider;

  public UserHasVisitDiscoverScreenUseCase_Factory(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    this.discoveryPreferencesProvider = discoveryPreferencesProvider;
  }

  @Override
  public UserHasVisitDiscoverScreenUseCase get() {
    return newInstance(discoveryPreferencesProvider.get());
  }

  public static UserHasVisitDiscoverScreenUseCase_Factory create(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    return new UserHasVisitDiscoverScreenUseCase_Factory(discoveryPreferencesProvider);
  }

  /**
   * Static path that bypasses the provider when the preferences are already at hand.
   */
  public static UserHasVisitDiscoverScreenUseCase newInstance(
      DiscoveryPreferences discoveryPreferences) {
    return new UserHasVisitDiscoverScreenUseCase(discoveryPreferences);
  }
}
