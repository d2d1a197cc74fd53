/*
 * Creates GetMediaByIdUseCase objects through a stored PlannerMediaRepository provider. create
 * wraps the provider, and get resolves it and forwards the repository to newInstance, which
 * constructs the use case.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMediaByIdUseCase_Factory implements Factory<GetMediaByIdUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private GetMediaByIdUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMediaByIdUseCase get() {
    // A new use case comes back from every call. The repository inside it is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetMediaByIdUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new GetMediaByIdUseCase_Factory(repositoryProvider);
  }

  public static GetMediaByIdUseCase newInstance(PlannerMediaRepository repository) {
    return new GetMediaByIdUseCase(repository);
  }
}
