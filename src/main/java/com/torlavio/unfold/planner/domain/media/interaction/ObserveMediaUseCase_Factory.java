/*
 * Builds ObserveMediaUseCase objects for Dagger from a PlannerMediaRepository provider. Callers
 * obtain the factory only through create, then call get, which resolves the provider and
 * constructs the use case via newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveMediaUseCase_Factory implements Factory<ObserveMediaUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private ObserveMediaUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMediaUseCase get() {
    // Each invocation returns a distinct use case object, since the factory keeps no instance of
    // its own.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMediaUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new ObserveMediaUseCase_Factory(repositoryProvider);
  }

  public static ObserveMediaUseCase newInstance(PlannerMediaRepository repository) {
    return new ObserveMediaUseCase(repository);
  }
}
