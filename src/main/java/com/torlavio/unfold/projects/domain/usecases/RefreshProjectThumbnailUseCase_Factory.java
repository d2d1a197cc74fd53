/*
 * Builds RefreshProjectThumbnailUseCase objects for Dagger: create() stores a
 * ProjectInfoRepository provider, and each get() resolves one repository and hands it through
 * newInstance() to the constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshProjectThumbnailUseCase_Factory implements Factory<RefreshProjectThumbnailUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private RefreshProjectThumbnailUseCase_Factory(
      Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshProjectThumbnailUseCase get() {
    // The provider is consulted on every call rather than once at creation, so each get() returns
    // a new use case and provider errors surface here.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshProjectThumbnailUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new RefreshProjectThumbnailUseCase_Factory(repositoryProvider);
  }

  public static RefreshProjectThumbnailUseCase newInstance(ProjectInfoRepository repository) {
    return new RefreshProjectThumbnailUseCase(repository);
  }
}
