/*
 * Supplies FetchFirstMoodFiltersPageUseCase instances to Dagger by holding a SoundsRepository
 * provider and, on each get, resolving it and constructing the use case through newInstance.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchFirstMoodFiltersPageUseCase_Factory implements Factory<FetchFirstMoodFiltersPageUseCase> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  /**
   * Private, so instances come only from create; the provider is stored unresolved until get runs.
   */
  private FetchFirstMoodFiltersPageUseCase_Factory(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
  }

  @Override
  public FetchFirstMoodFiltersPageUseCase get() {
    return newInstance(soundsRepositoryProvider.get());
  }

  public static FetchFirstMoodFiltersPageUseCase_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    return new FetchFirstMoodFiltersPageUseCase_Factory(soundsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static FetchFirstMoodFiltersPageUseCase newInstance(SoundsRepository soundsRepository) {
    return new FetchFirstMoodFiltersPageUseCase(soundsRepository);
  }
}
