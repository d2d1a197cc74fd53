/*
 * Builds CountUserDiscoveryScreenVisitUseCase objects for Dagger. create() stores a
 * DiscoveryPreferences provider. get() draws one value from it and passes it to newInstance(),
 * which calls the use case constructor. No scope is recorded, so every get() returns a new use
 * case.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountUserDiscoveryScreenVisitUseCase_Factory implements Factory<CountUserDiscoveryScreenVisitUseCase> {
  private final Provider<DiscoveryPreferences> discoveryPreferencesProvider;

  public CountUserDiscoveryScreenVisitUseCase_Factory(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    this.discoveryPreferencesProvider = discoveryPreferencesProvider;
  }

  @Override
  public CountUserDiscoveryScreenVisitUseCase get() {
    // A fresh provider lookup per call, so the preferences object behind each use case depends on
    // how DiscoveryPreferences itself is bound.
    return newInstance(discoveryPreferencesProvider.get());
  }

  public static CountUserDiscoveryScreenVisitUseCase_Factory create(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    return new CountUserDiscoveryScreenVisitUseCase_Factory(discoveryPreferencesProvider);
  }

  public static CountUserDiscoveryScreenVisitUseCase newInstance(
      DiscoveryPreferences discoveryPreferences) {
    return new CountUserDiscoveryScreenVisitUseCase(discoveryPreferences);
  }
}
