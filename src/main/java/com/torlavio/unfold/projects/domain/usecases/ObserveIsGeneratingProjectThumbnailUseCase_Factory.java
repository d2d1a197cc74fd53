/*
 * Builds ObserveIsGeneratingProjectThumbnailUseCase objects for Dagger: create() stores a
 * ProjectInfoRepository provider, and each get() resolves a repository and passes it through
 * newInstance() to the use case constructor.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveIsGeneratingProjectThumbnailUseCase_Factory implements Factory<ObserveIsGeneratingProjectThumbnailUseCase> {
  private final Provider<ProjectInfoRepository> repositoryProvider;

  private ObserveIsGeneratingProjectThumbnailUseCase_Factory(
      Provider<ProjectInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveIsGeneratingProjectThumbnailUseCase get() {
    // The repository is fetched only when a use case is requested, so creating the factory
    // resolves nothing; each call returns a new instance.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveIsGeneratingProjectThumbnailUseCase_Factory create(
      Provider<ProjectInfoRepository> repositoryProvider) {
    return new ObserveIsGeneratingProjectThumbnailUseCase_Factory(repositoryProvider);
  }

  public static ObserveIsGeneratingProjectThumbnailUseCase newInstance(
      ProjectInfoRepository repository) {
    return new ObserveIsGeneratingProjectThumbnailUseCase(repository);
  }
}
