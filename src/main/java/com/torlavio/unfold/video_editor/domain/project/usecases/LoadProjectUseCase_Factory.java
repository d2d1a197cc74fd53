/*
 * Builds LoadProjectUseCase objects around a VideoProjectRepository. create only wraps the
 * provider, and each get() resolves the repository at call time and passes it to newInstance,
 * which returns a new use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadProjectUseCase_Factory implements Factory<LoadProjectUseCase> {
  private final Provider<VideoProjectRepository> repositoryProvider;

  private LoadProjectUseCase_Factory(Provider<VideoProjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadProjectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadProjectUseCase_Factory create(
      Provider<VideoProjectRepository> repositoryProvider) {
    return new LoadProjectUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers skip the provider when they already hold a repository.
   */
  public static LoadProjectUseCase newInstance(VideoProjectRepository repository) {
    return new LoadProjectUseCase(repository);
  }
}
