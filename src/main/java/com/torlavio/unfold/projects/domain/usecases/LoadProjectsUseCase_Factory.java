/*
 * Builds LoadProjectsUseCase objects for Dagger: create() keeps a ProjectInfoRepository provider,
 * and get() resolves it on each call and passes the repository through newInstance() to the
 * constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadProjectsUseCase_Factory implements Factory<LoadProjectsUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private LoadProjectsUseCase_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadProjectsUseCase get() {
    // Nothing is cached here, so every call constructs a fresh use case around whatever repository
    // the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static LoadProjectsUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new LoadProjectsUseCase_Factory(repositoryProvider);
  }

  public static LoadProjectsUseCase newInstance(ProjectInfoRepository repository) {
    return new LoadProjectsUseCase(repository);
  }
}
