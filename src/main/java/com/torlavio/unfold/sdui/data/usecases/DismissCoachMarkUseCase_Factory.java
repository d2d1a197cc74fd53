/*
 * Supplies DismissCoachMarkUseCase objects to Dagger, holding a PreferenceRepository provider that
 * create captures unresolved and get resolves before calling newInstance.
 */
package com.torlavio.unfold.sdui.data.usecases;

import com.torlavio.unfold.domain.preference.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissCoachMarkUseCase_Factory implements Factory<DismissCoachMarkUseCase> {
  private final Provider<PreferenceRepository> preferencesProvider;

  private DismissCoachMarkUseCase_Factory(Provider<PreferenceRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DismissCoachMarkUseCase get() {
    // A new use case is built on each call; the repository comes from the provider at that moment,
    // so its lifetime is set by the provider, not here.
    return newInstance(preferencesProvider.get());
  }

  public static DismissCoachMarkUseCase_Factory create(
      Provider<PreferenceRepository> preferencesProvider) {
    return new DismissCoachMarkUseCase_Factory(preferencesProvider);
  }

  public static DismissCoachMarkUseCase newInstance(PreferenceRepository preferences) {
    return new DismissCoachMarkUseCase(preferences);
  }
}
