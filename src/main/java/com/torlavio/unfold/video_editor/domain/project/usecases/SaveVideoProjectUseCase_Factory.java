/*
 * Builds SaveVideoProjectUseCase objects from a Clock provider and a VideoProjectRepository
 * provider. create only stores them, and each get() resolves both and passes them to newInstance,
 * which calls the constructor. Six other factories in this package take a provider of this use
 * case as their dependency.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveVideoProjectUseCase_Factory implements Factory<SaveVideoProjectUseCase> {
  private final Provider<Clock> clockProvider;

  private final Provider<VideoProjectRepository> repositoryProvider;

  private SaveVideoProjectUseCase_Factory(Provider<Clock> clockProvider,
      Provider<VideoProjectRepository> repositoryProvider) {
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveVideoProjectUseCase get() {
    // The clock comes first and the repository second, matching the constructor's parameter order.
    return newInstance(clockProvider.get(), repositoryProvider.get());
  }

  public static SaveVideoProjectUseCase_Factory create(Provider<Clock> clockProvider,
      Provider<VideoProjectRepository> repositoryProvider) {
    return new SaveVideoProjectUseCase_Factory(clockProvider, repositoryProvider);
  }

  public static SaveVideoProjectUseCase newInstance(Clock clock,
      VideoProjectRepository repository) {
    return new SaveVideoProjectUseCase(clock, repository);
  }
}
