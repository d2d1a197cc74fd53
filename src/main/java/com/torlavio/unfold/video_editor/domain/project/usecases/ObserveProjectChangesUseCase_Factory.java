/*
 * Builds ObserveProjectChangesUseCase objects around a VideoProjectRepository. create stores the
 * provider unresolved, and each get() fetches the repository from it and hands it to newInstance,
 * which constructs a new use case every time.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveProjectChangesUseCase_Factory implements Factory<ObserveProjectChangesUseCase> {
  /**
   * Read once per get() call, so the repository is looked up again each time a use case is
   * requested.
   */
  private final Provider<VideoProjectRepository> repositoryProvider;

  private ObserveProjectChangesUseCase_Factory(Provider<VideoProjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveProjectChangesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveProjectChangesUseCase_Factory create(
      Provider<VideoProjectRepository> repositoryProvider) {
    return new ObserveProjectChangesUseCase_Factory(repositoryProvider);
  }

  public static ObserveProjectChangesUseCase newInstance(VideoProjectRepository repository) {
    return new ObserveProjectChangesUseCase(repository);
  }
}
