/*
 * Builds SaveExportedVideoUseCase objects whose only dependency is SaveVideoProjectUseCase. create
 * keeps the provider, and each get() resolves it at call time and passes it to newInstance, which
 * returns a new use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveExportedVideoUseCase_Factory implements Factory<SaveExportedVideoUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private SaveExportedVideoUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public SaveExportedVideoUseCase get() {
    // Nothing is cached here, so two get() calls yield two distinct use case objects.
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static SaveExportedVideoUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new SaveExportedVideoUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static SaveExportedVideoUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new SaveExportedVideoUseCase(saveVideoProjectUseCase);
  }
}
