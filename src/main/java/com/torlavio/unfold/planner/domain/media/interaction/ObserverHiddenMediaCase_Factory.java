/*
 * Produces ObserverHiddenMediaCase objects for dependency injection. A PlannerMediaRepository
 * provider given to create is held in the factory, and each get call resolves it and builds the
 * use case through newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserverHiddenMediaCase_Factory implements Factory<ObserverHiddenMediaCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private ObserverHiddenMediaCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserverHiddenMediaCase get() {
    // The factory stores providers, not instances, so the repository is resolved afresh per call
    // and a new use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static ObserverHiddenMediaCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new ObserverHiddenMediaCase_Factory(repositoryProvider);
  }

  public static ObserverHiddenMediaCase newInstance(PlannerMediaRepository repository) {
    return new ObserverHiddenMediaCase(repository);
  }
}
