/*
 * Hands out UnhideMediaUseCase objects to Dagger. A PlannerMediaRepository provider from create is
 * stored, and every get call resolves it and passes the repository to newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnhideMediaUseCase_Factory implements Factory<UnhideMediaUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private UnhideMediaUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnhideMediaUseCase get() {
    // Provider resolution happens per call, so no instance outlives a single get, and two calls
    // give two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static UnhideMediaUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new UnhideMediaUseCase_Factory(repositoryProvider);
  }

  public static UnhideMediaUseCase newInstance(PlannerMediaRepository repository) {
    return new UnhideMediaUseCase(repository);
  }
}
