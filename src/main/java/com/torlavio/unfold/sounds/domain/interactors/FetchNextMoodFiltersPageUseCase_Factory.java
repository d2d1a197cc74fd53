/*
 * Supplies FetchNextMoodFiltersPageUseCase instances to Dagger by holding a SoundsRepository
 * provider and, per get call, resolving it and constructing the use case through newInstance.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchNextMoodFiltersPageUseCase_Factory implements Factory<FetchNextMoodFiltersPageUseCase> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private FetchNextMoodFiltersPageUseCase_Factory(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
  }

  @Override
  public FetchNextMoodFiltersPageUseCase get() {
    // A new use case is created on every call, and this factory caches nothing.
    return newInstance(soundsRepositoryProvider.get());
  }

  public static FetchNextMoodFiltersPageUseCase_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider) {
    return new FetchNextMoodFiltersPageUseCase_Factory(soundsRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already available, skipping the provider.
   */
  public static FetchNextMoodFiltersPageUseCase newInstance(SoundsRepository soundsRepository) {
    return new FetchNextMoodFiltersPageUseCase(soundsRepository);
  }
}
