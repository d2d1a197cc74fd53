/*
 * Creates UpdateAllTransitionTracksUseCase objects for Dagger. The factory holds a single
 * SaveVideoProjectUseCase provider set through create(). get() resolves that provider and forwards
 * the result to newInstance(), which performs the actual construction.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions;

import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAllTransitionTracksUseCase_Factory implements Factory<UpdateAllTransitionTracksUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private UpdateAllTransitionTracksUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public UpdateAllTransitionTracksUseCase get() {
    // Each invocation builds a new use case. A provider that returns a shared
    // SaveVideoProjectUseCase makes every use case built here hold that same instance.
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static UpdateAllTransitionTracksUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new UpdateAllTransitionTracksUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static UpdateAllTransitionTracksUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new UpdateAllTransitionTracksUseCase(saveVideoProjectUseCase);
  }
}
