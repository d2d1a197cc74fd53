/*
 * Builds DeleteMediasUseCase objects for dependency injection. The private constructor makes
 * create the only way to obtain a factory, and that factory holds a PlannerMediaRepository
 * provider, which get resolves only when an instance is requested.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteMediasUseCase_Factory implements Factory<DeleteMediasUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  private DeleteMediasUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMediasUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMediasUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider) {
    return new DeleteMediasUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a provider; get also goes
   * through this method.
   */
  public static DeleteMediasUseCase newInstance(PlannerMediaRepository repository) {
    return new DeleteMediasUseCase(repository);
  }
}
