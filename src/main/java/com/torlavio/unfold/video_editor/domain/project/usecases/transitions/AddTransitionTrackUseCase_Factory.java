/*
 * Builds an AddTransitionTrackUseCase for Dagger from a stored provider of
 * SaveVideoProjectUseCase. create() wraps that provider, get() resolves it and passes the result
 * to newInstance(), and newInstance() calls the constructor directly.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions;

import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddTransitionTrackUseCase_Factory implements Factory<AddTransitionTrackUseCase> {
  private final Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider;

  private AddTransitionTrackUseCase_Factory(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    this.saveVideoProjectUseCaseProvider = saveVideoProjectUseCaseProvider;
  }

  @Override
  public AddTransitionTrackUseCase get() {
    // The provider is queried on every call, and newInstance() always constructs a new object, so
    // no use case instance is ever cached here.
    return newInstance(saveVideoProjectUseCaseProvider.get());
  }

  public static AddTransitionTrackUseCase_Factory create(
      Provider<SaveVideoProjectUseCase> saveVideoProjectUseCaseProvider) {
    return new AddTransitionTrackUseCase_Factory(saveVideoProjectUseCaseProvider);
  }

  public static AddTransitionTrackUseCase newInstance(
      SaveVideoProjectUseCase saveVideoProjectUseCase) {
    return new AddTransitionTrackUseCase(saveVideoProjectUseCase);
  }
}
