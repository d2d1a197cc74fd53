/*
 * Builds DuplicateProjectUseCase objects for Dagger: create() stores a ProjectInfoRepository
 * provider, and each get() resolves one repository and hands it through newInstance() to the
 * constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DuplicateProjectUseCase_Factory implements Factory<DuplicateProjectUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private DuplicateProjectUseCase_Factory(Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DuplicateProjectUseCase get() {
    // The provider is read at call time, so each get() returns a new use case, and a provider
    // failure propagates out of get().
    return newInstance(repositoryProvider.get());
  }

  public static DuplicateProjectUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new DuplicateProjectUseCase_Factory(repositoryProvider);
  }

  public static DuplicateProjectUseCase newInstance(ProjectInfoRepository repository) {
    return new DuplicateProjectUseCase(repository);
  }
}
