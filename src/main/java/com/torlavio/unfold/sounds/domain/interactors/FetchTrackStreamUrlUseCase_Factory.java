/*
 * Supplies FetchTrackStreamUrlUseCase instances to Dagger: create wraps a SoundsRepository
 * provider, and each get resolves it and passes the repository to newInstance for construction.
 */
package com.torlavio.unfold.sounds.domain.interactors;

import com.torlavio.unfold.sounds.domain.SoundsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchTrackStreamUrlUseCase_Factory implements Factory<FetchTrackStreamUrlUseCase> {
  private final Provider<SoundsRepository> repositoryProvider;

  private FetchTrackStreamUrlUseCase_Factory(Provider<SoundsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTrackStreamUrlUseCase get() {
    // Builds a new use case on each call, and the factory itself keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTrackStreamUrlUseCase_Factory create(
      Provider<SoundsRepository> repositoryProvider) {
    return new FetchTrackStreamUrlUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static FetchTrackStreamUrlUseCase newInstance(SoundsRepository repository) {
    return new FetchTrackStreamUrlUseCase(repository);
  }
}
