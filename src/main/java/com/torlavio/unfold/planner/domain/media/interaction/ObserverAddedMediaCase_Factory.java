/*
 * Provides ObserverAddedMediaCase objects to the injector. create captures a
 * PlannerMediaRepository provider, and get resolves it on demand and feeds the repository to
 * newInstance, which calls the use case constructor.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserverAddedMediaCase_Factory implements Factory<ObserverAddedMediaCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private ObserverAddedMediaCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserverAddedMediaCase get() {
    // No result is cached, so every call constructs a new use case. Only the provider's own
    // binding decides whether the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static ObserverAddedMediaCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new ObserverAddedMediaCase_Factory(repositoryProvider);
  }

  public static ObserverAddedMediaCase newInstance(PlannerMediaRepository repository) {
    return new ObserverAddedMediaCase(repository);
  }
}
