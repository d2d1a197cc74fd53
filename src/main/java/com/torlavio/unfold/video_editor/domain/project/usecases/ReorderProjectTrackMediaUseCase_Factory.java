/*
 * Builds ReorderProjectTrackMediaUseCase objects whose single dependency is
 * SaveVideoProjectUseCase. create wraps the provider without resolving it, and every get()
 * resolves it and calls newInstance for a fresh use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderProjectTrackMediaUseCase_Factory implements Factory<ReorderProjectTrackMediaUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private ReorderProjectTrackMediaUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public ReorderProjectTrackMediaUseCase get() {
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static ReorderProjectTrackMediaUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new ReorderProjectTrackMediaUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  /**
   * Takes a save use case that is already resolved and passes it straight to the constructor,
   * bypassing the provider.
   */
  public static ReorderProjectTrackMediaUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new ReorderProjectTrackMediaUseCase(saveVideoProjectUseCase);
  }
}
