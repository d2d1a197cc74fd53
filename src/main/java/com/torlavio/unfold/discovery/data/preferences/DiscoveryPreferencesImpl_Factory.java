/*
 * Builds DiscoveryPreferencesImpl objects from SharedPreferences for Dagger. get() pulls the
 * preferences from the provider and passes them to newInstance(), which calls the constructor. No
 * scope is recorded, so each get() creates a new wrapper.
 */
package com.torlavio.unfold.discovery.data.preferences;

import android.content.SharedPreferences;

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
public final class DiscoveryPreferencesImpl_Factory implements Factory<DiscoveryPreferencesImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DiscoveryPreferencesImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DiscoveryPreferencesImpl get() {
    // The SharedPreferences provider is read on each call, not once when the factory is built.
    return newInstance(preferencesProvider.get());
  }

  public static DiscoveryPreferencesImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DiscoveryPreferencesImpl_Factory(preferencesProvider);
  }

  public static DiscoveryPreferencesImpl newInstance(SharedPreferences preferences) {
    return new DiscoveryPreferencesImpl(preferences);
  }
}
