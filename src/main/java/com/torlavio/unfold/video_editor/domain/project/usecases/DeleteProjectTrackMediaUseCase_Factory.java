/*
 * Builds DeleteProjectTrackMediaUseCase objects whose only dependency is SaveVideoProjectUseCase.
 * create wraps the provider, and each get() resolves it and calls newInstance, producing a new use
 * case per call.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteProjectTrackMediaUseCase_Factory implements Factory<DeleteProjectTrackMediaUseCase> {
  /**
   * Whether the injected save use case is shared across instances depends on what this provider
   * returns, not on this factory.
   */
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private DeleteProjectTrackMediaUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public DeleteProjectTrackMediaUseCase get() {
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static DeleteProjectTrackMediaUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new DeleteProjectTrackMediaUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static DeleteProjectTrackMediaUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new DeleteProjectTrackMediaUseCase(saveVideoProjectUseCase);
  }
}
