/*
 * Supplies FetchFirstFiltersPageUseCase instances to Dagger: create wraps a SoundsRepository
 * provider, and each get call resolves that provider and hands the repository to newInstance,
 * which calls the use case constructor.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchFirstFiltersPageUseCase_Factory implements Factory<FetchFirstFiltersPageUseCase> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private FetchFirstFiltersPageUseCase_Factory(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
  }

  @Override
  public FetchFirstFiltersPageUseCase get() {
    // The provider is resolved here on every call rather than at construction, so each get returns
    // a new use case.
    return newInstance(soundsRepositoryProvider.get());
  }

  public static FetchFirstFiltersPageUseCase_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    return new FetchFirstFiltersPageUseCase_Factory(soundsRepositoryProvider);
  }

  public static FetchFirstFiltersPageUseCase newInstance(SoundsRepository soundsRepository) {
    return new FetchFirstFiltersPageUseCase(soundsRepository);
  }
}
