/*
 * Hands out HideMediaUseCase objects to the injector. It keeps one PlannerMediaRepository provider
 * from create and resolves it inside get before building the use case with newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HideMediaUseCase_Factory implements Factory<HideMediaUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private HideMediaUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideMediaUseCase get() {
    // Nothing is cached in this factory, so repeated calls construct separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static HideMediaUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new HideMediaUseCase_Factory(repositoryProvider);
  }

  public static HideMediaUseCase newInstance(PlannerMediaRepository repository) {
    return new HideMediaUseCase(repository);
  }
}
