/*
 * Supplies FetchNextFiltersPageUseCase instances to Dagger: it keeps a SoundsRepository provider
 * and, on each get, resolves it and builds the use case via newInstance.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchNextFiltersPageUseCase_Factory implements Factory<FetchNextFiltersPageUseCase> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private FetchNextFiltersPageUseCase_Factory(Provider<SoundsRepository> soundsRepositoryProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
  }

  @Override
  public FetchNextFiltersPageUseCase get() {
    return newInstance(soundsRepositoryProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private; it only wraps the provider and
   * builds no use case yet.
   */
  public static FetchNextFiltersPageUseCase_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    return new FetchNextFiltersPageUseCase_Factory(soundsRepositoryProvider);
  }

  public static FetchNextFiltersPageUseCase newInstance(SoundsRepository soundsRepository) {
    return new FetchNextFiltersPageUseCase(soundsRepository);
  }
}
