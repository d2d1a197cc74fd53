/*
 * Builds SduiFavoriteCoachmarkStateMapper instances for Dagger from a PreferenceRepository
 * provider. The static create wraps the provider in a factory. Each get call resolves the
 * repository at that moment and passes it to newInstance, which constructs a fresh mapper.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark;

import com.torlavio.unfold.domain.preference.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiFavoriteCoachmarkStateMapper_Factory implements Factory<SduiFavoriteCoachmarkStateMapper> {
  private final Provider<PreferenceRepository> preferencesProvider;

  private SduiFavoriteCoachmarkStateMapper_Factory(
      Provider<PreferenceRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SduiFavoriteCoachmarkStateMapper get() {
    // The repository is resolved on every call, so no mapper is reused between calls.
    return newInstance(preferencesProvider.get());
  }

  public static SduiFavoriteCoachmarkStateMapper_Factory create(
      Provider<PreferenceRepository> preferencesProvider) {
    return new SduiFavoriteCoachmarkStateMapper_Factory(preferencesProvider);
  }

  public static SduiFavoriteCoachmarkStateMapper newInstance(PreferenceRepository preferences) {
    return new SduiFavoriteCoachmarkStateMapper(preferences);
  }
}
