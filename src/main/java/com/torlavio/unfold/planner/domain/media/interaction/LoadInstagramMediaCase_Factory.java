/*
 * Supplies LoadInstagramMediaCase objects to dependency injection. The provider passed to create
 * is stored unchanged, and each get call resolves it and builds the use case through newInstance.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadInstagramMediaCase_Factory implements Factory<LoadInstagramMediaCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private LoadInstagramMediaCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadInstagramMediaCase get() {
    // The repository is resolved lazily here rather than in the constructor, so creating the
    // factory has no effect on the repository binding.
    return newInstance(repositoryProvider.get());
  }

  public static LoadInstagramMediaCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new LoadInstagramMediaCase_Factory(repositoryProvider);
  }

  public static LoadInstagramMediaCase newInstance(PlannerMediaRepository repository) {
    return new LoadInstagramMediaCase(repository);
  }
}
