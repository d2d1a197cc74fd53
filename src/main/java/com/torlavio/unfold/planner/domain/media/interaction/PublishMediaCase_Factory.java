/*
 * Creates PublishMediaCase objects for Dagger. create stores a PlannerMediaRepository provider,
 * and get resolves it and routes the repository through newInstance into the use case constructor.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublishMediaCase_Factory implements Factory<PublishMediaCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private PublishMediaCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishMediaCase get() {
    // Returns a new use case on every call. Repository sharing depends only on how the supplied
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static PublishMediaCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new PublishMediaCase_Factory(repositoryProvider);
  }

  public static PublishMediaCase newInstance(PlannerMediaRepository repository) {
    return new PublishMediaCase(repository);
  }
}
