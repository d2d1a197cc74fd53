/*
 * Produces UpdateTransitionTrackUseCase objects for Dagger. create() stores a
 * SaveVideoProjectUseCase provider, get() resolves it and passes the result to newInstance(), and
 * newInstance() builds the use case directly around the given dependency.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions;

import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateTransitionTrackUseCase_Factory implements Factory<UpdateTransitionTrackUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private UpdateTransitionTrackUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public UpdateTransitionTrackUseCase get() {
    // A fresh use case is returned every time, because nothing here caches the object that
    // newInstance() builds.
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static UpdateTransitionTrackUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new UpdateTransitionTrackUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static UpdateTransitionTrackUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new UpdateTransitionTrackUseCase(saveVideoProjectUseCase);
  }
}
