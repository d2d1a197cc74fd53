/*
 * Builds UpdateProjectTrackMediaUseCase objects whose single dependency is
 * SaveVideoProjectUseCase. create stores the provider, and each get() resolves it at call time and
 * passes it to newInstance, which constructs a fresh use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProjectTrackMediaUseCase_Factory implements Factory<UpdateProjectTrackMediaUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private UpdateProjectTrackMediaUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public UpdateProjectTrackMediaUseCase get() {
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static UpdateProjectTrackMediaUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new UpdateProjectTrackMediaUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  /**
   * Takes a save use case that is already resolved, so callers that hold one can build the use
   * case without a provider.
   */
  public static UpdateProjectTrackMediaUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new UpdateProjectTrackMediaUseCase(saveVideoProjectUseCase);
  }
}
