/*
 * Builds GetUserScheduledMediasCountUseCase objects for Dagger. Unlike most factories here it
 * holds no repository: its one input is a GetUserScheduledMediasUseCase, the type this document's
 * GetUserScheduledMediasUseCase_Factory assembles from a repository and a calendar.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserScheduledMediasCountUseCase_Factory implements Factory<GetUserScheduledMediasCountUseCase> {
  private final Provider<GetUserScheduledMediasUseCase> getUserScheduledMediasUseCaseProvider;

  private GetUserScheduledMediasCountUseCase_Factory(
      Provider<GetUserScheduledMediasUseCase> getUserScheduledMediasUseCaseProvider) {
    this.getUserScheduledMediasUseCaseProvider = getUserScheduledMediasUseCaseProvider;
  }

  @Override
  public GetUserScheduledMediasCountUseCase get() {
    // The inner use case is fetched from its provider on every call, then wrapped in a new count
    // use case.
    return newInstance(getUserScheduledMediasUseCaseProvider.get());
  }

  public static GetUserScheduledMediasCountUseCase_Factory create(
      Provider<GetUserScheduledMediasUseCase> getUserScheduledMediasUseCaseProvider) {
    return new GetUserScheduledMediasCountUseCase_Factory(getUserScheduledMediasUseCaseProvider);
  }

  public static GetUserScheduledMediasCountUseCase newInstance(
      GetUserScheduledMediasUseCase getUserScheduledMediasUseCase) {
    return new GetUserScheduledMediasCountUseCase(getUserScheduledMediasUseCase);
  }
}
