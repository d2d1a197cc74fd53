/*
 * Produces GetCountAddedMediaCase objects for Dagger. create stores a PlannerMediaRepository
 * provider, and get later resolves that provider and passes the repository through newInstance to
 * the use case constructor.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCountAddedMediaCase_Factory implements Factory<GetCountAddedMediaCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private GetCountAddedMediaCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountAddedMediaCase get() {
    // create never touches the repository; it is first requested here, when an instance is
    // actually needed, and every call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountAddedMediaCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new GetCountAddedMediaCase_Factory(repositoryProvider);
  }

  public static GetCountAddedMediaCase newInstance(PlannerMediaRepository repository) {
    return new GetCountAddedMediaCase(repository);
  }
}
