/*
 * Builds RenameProjectUseCase objects for Dagger: create() keeps a ProjectInfoRepository provider,
 * and each get() resolves a repository and passes it through newInstance() to the use case
 * constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenameProjectUseCase_Factory implements Factory<RenameProjectUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private RenameProjectUseCase_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameProjectUseCase get() {
    // Each call builds a new use case; whether the repository is shared is decided by the
    // provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RenameProjectUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new RenameProjectUseCase_Factory(repositoryProvider);
  }

  public static RenameProjectUseCase newInstance(ProjectInfoRepository repository) {
    return new RenameProjectUseCase(repository);
  }
}
