/*
 * Builds FilterFavoriteCoachMarkSectionUseCase objects for Dagger. create() keeps a
 * DiscoveryPreferences provider. get() takes one value from it and passes it to newInstance(),
 * which runs the constructor. No scope is recorded, so a new use case is made on every get().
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
public final class FilterFavoriteCoachMarkSectionUseCase_Factory implements Factory<FilterFavoriteCoachMarkSectionUseCase> {
  private final Provider<DiscoveryPreferences> discoveryPreferencesProvider;

  public FilterFavoriteCoachMarkSectionUseCase_Factory(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    this.discoveryPreferencesProvider = discoveryPreferencesProvider;
  }

  @Override
  public FilterFavoriteCoachMarkSectionUseCase get() {
    // The preferences provider is asked on each call, so this factory never caches the use case or
    // its dependency.
    return newInstance(discoveryPreferencesProvider.get());
  }

  public static FilterFavoriteCoachMarkSectionUseCase_Factory create(
      Provider<DiscoveryPreferences> discoveryPreferencesProvider) {
    return new FilterFavoriteCoachMarkSectionUseCase_Factory(discoveryPreferencesProvider);
  }

  public static FilterFavoriteCoachMarkSectionUseCase newInstance(
      DiscoveryPreferences discoveryPreferences) {
    return new FilterFavoriteCoachMarkSectionUseCase(discoveryPreferences);
  }
}
