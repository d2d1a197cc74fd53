/*
 * Supplies UpdateLocalMediasOrderUseCase objects to the injector. The private constructor routes
 * all construction through create, which stores a PlannerMediaRepository provider that get later
 * resolves before calling newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLocalMediasOrderUseCase_Factory implements Factory<UpdateLocalMediasOrderUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private UpdateLocalMediasOrderUseCase_Factory(
      Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLocalMediasOrderUseCase get() {
    // The repository is looked up only here, when an instance is requested. Each call returns a
    // new use case that holds the repository obtained at that time.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLocalMediasOrderUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new UpdateLocalMediasOrderUseCase_Factory(repositoryProvider);
  }

  public static UpdateLocalMediasOrderUseCase newInstance(PlannerMediaRepository repository) {
    return new UpdateLocalMediasOrderUseCase(repository);
  }
}
