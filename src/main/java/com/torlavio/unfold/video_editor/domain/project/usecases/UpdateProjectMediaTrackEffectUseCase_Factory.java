/*
 * Builds UpdateProjectMediaTrackEffectUseCase objects whose only dependency is
 * SaveVideoProjectUseCase. create wraps the provider without calling it, and each get() resolves
 * it at that moment and hands the result to newInstance, so every call returns a new use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProjectMediaTrackEffectUseCase_Factory implements Factory<UpdateProjectMediaTrackEffectUseCase> {
  /**
   * Held unresolved until get() runs, which defers the lookup of the save use case.
   */
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private UpdateProjectMediaTrackEffectUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public UpdateProjectMediaTrackEffectUseCase get() {
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static UpdateProjectMediaTrackEffectUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new UpdateProjectMediaTrackEffectUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static UpdateProjectMediaTrackEffectUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new UpdateProjectMediaTrackEffectUseCase(saveVideoProjectUseCase);
  }
}
