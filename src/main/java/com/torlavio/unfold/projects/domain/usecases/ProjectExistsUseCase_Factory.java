/*
 * Builds ProjectExistsUseCase objects for Dagger: create() wraps a ProjectInfoRepository provider,
 * and every get() resolves a repository and passes it through newInstance() to the constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectExistsUseCase_Factory implements Factory<ProjectExistsUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private ProjectExistsUseCase_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProjectExistsUseCase get() {
    // A new use case is made per call; any sharing of the repository comes from the provider's
    // scope, not from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ProjectExistsUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new ProjectExistsUseCase_Factory(repositoryProvider);
  }

  public static ProjectExistsUseCase newInstance(ProjectInfoRepository repository) {
    return new ProjectExistsUseCase(repository);
  }
}
