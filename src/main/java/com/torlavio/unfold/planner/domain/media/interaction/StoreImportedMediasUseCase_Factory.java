/*
 * Builds StoreImportedMediasUseCase objects for dependency injection. create keeps a
 * PlannerMediaRepository provider, and get resolves it and builds the use case through
 * newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreImportedMediasUseCase_Factory implements Factory<StoreImportedMediasUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private StoreImportedMediasUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreImportedMediasUseCase get() {
    // Each call constructs a separate use case, because the factory caches nothing. Whatever the
    // provider returns at that moment becomes its repository.
    return newInstance(repositoryProvider.get());
  }

  public static StoreImportedMediasUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new StoreImportedMediasUseCase_Factory(repositoryProvider);
  }

  public static StoreImportedMediasUseCase newInstance(PlannerMediaRepository repository) {
    return new StoreImportedMediasUseCase(repository);
  }
}
