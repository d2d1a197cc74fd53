/*
 * Supplies DeleteAllTransitionTracksUseCase objects to Dagger. It keeps one provider of
 * SaveVideoProjectUseCase, resolves it each time get() is called and hands the result to
 * newInstance(), which constructs the use case.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions;

import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAllTransitionTracksUseCase_Factory implements Factory<DeleteAllTransitionTracksUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private DeleteAllTransitionTracksUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public DeleteAllTransitionTracksUseCase get() {
    // Each call yields a new use case. Whether the inner SaveVideoProjectUseCase is shared across
    // calls depends only on how the injected provider is scoped.
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static DeleteAllTransitionTracksUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new DeleteAllTransitionTracksUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static DeleteAllTransitionTracksUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new DeleteAllTransitionTracksUseCase(saveVideoProjectUseCase);
  }
}
