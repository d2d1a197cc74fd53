/*
 * Builds DeleteProjectUseCase objects for Dagger: create() wraps a ProjectInfoRepository provider,
 * and each get() pulls a repository from it and passes it through newInstance() to the use case
 * constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteProjectUseCase_Factory implements Factory<DeleteProjectUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private DeleteProjectUseCase_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProjectUseCase get() {
    // A new use case is built on every call; whether calls share one repository depends only on
    // how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProjectUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new DeleteProjectUseCase_Factory(repositoryProvider);
  }

  public static DeleteProjectUseCase newInstance(ProjectInfoRepository repository) {
    return new DeleteProjectUseCase(repository);
  }
}
