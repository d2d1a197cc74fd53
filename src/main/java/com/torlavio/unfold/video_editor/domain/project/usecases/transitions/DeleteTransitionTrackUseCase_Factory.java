/*
 * Constructs DeleteTransitionTrackUseCase objects for Dagger. create() stores a
 * SaveVideoProjectUseCase provider, get() resolves that provider and passes the result to
 * newInstance(), and newInstance() calls the constructor, so callers that already hold the
 * dependency can skip the provider.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions;

import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteTransitionTrackUseCase_Factory implements Factory<DeleteTransitionTrackUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private DeleteTransitionTrackUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public DeleteTransitionTrackUseCase get() {
    // No caching happens here. Every call resolves the provider again and builds a new use case.
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static DeleteTransitionTrackUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new DeleteTransitionTrackUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static DeleteTransitionTrackUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new DeleteTransitionTrackUseCase(saveVideoProjectUseCase);
  }
}
