/*
 * Builds DeleteVideoProjectUseCase objects around a VideoProjectRepository. create stores the
 * provider without calling it, and every get() resolves the repository at that moment and passes
 * it to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteVideoProjectUseCase_Factory implements Factory<DeleteVideoProjectUseCase> {
  private final Provider<VideoProjectRepository> repositoryProvider;

  private DeleteVideoProjectUseCase_Factory(
      Provider<VideoProjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideoProjectUseCase get() {
    // A new use case is constructed on each call, because the factory holds no cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideoProjectUseCase_Factory create(
      Provider<VideoProjectRepository> repositoryProvider) {
    return new DeleteVideoProjectUseCase_Factory(repositoryProvider);
  }

  public static DeleteVideoProjectUseCase newInstance(VideoProjectRepository repository) {
    return new DeleteVideoProjectUseCase(repository);
  }
}
