/*
 * Builds CreateVideoProjectUseCase objects from a Clock provider and a VideoProjectRepository
 * provider. create only stores the two providers, and each get() resolves both at call time and
 * passes them to newInstance, which runs the constructor and returns a fresh use case every time.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateVideoProjectUseCase_Factory implements Factory<CreateVideoProjectUseCase> {
  private final Provider<Clock> clockProvider;

  private final Provider<VideoProjectRepository> repositoryProvider;

  private CreateVideoProjectUseCase_Factory(Provider<Clock> clockProvider,
      Provider<VideoProjectRepository> repositoryProvider) {
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateVideoProjectUseCase get() {
    // The clock is resolved before the repository, matching the constructor's parameter order.
    return newInstance(clockProvider.get(), repositoryProvider.get());
  }

  public static CreateVideoProjectUseCase_Factory create(Provider<Clock> clockProvider,
      Provider<VideoProjectRepository> repositoryProvider) {
    return new CreateVideoProjectUseCase_Factory(clockProvider, repositoryProvider);
  }

  public static CreateVideoProjectUseCase newInstance(Clock clock,
      VideoProjectRepository repository) {
    return new CreateVideoProjectUseCase(clock, repository);
  }
}
