/*
 * Builds UpdateScheduledInstagramAutoPostJobUseCase objects for Dagger from a
 * PlannerScheduleRepository provider and a GetLastAccessedAccountUseCase provider. create() keeps
 * both; each get() fetches one of each, repository first, and hands them to newInstance(), which
 * calls the constructor. UpdateInstagramAutoPostScheduleTimeUseCase_Factory takes a provider of
 * this use case, so this factory's output can feed that one.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase;
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateScheduledInstagramAutoPostJobUseCase_Factory implements Factory<UpdateScheduledInstagramAutoPostJobUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  /**
   * Carries a use case, not an account value; it is passed to the constructor unchanged.
   */
  private final Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider;

  private UpdateScheduledInstagramAutoPostJobUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLastAccessedAccountUseCaseProvider = getLastAccessedAccountUseCaseProvider;
  }

  @Override
  public UpdateScheduledInstagramAutoPostJobUseCase get() {
    return newInstance(repositoryProvider.get(), getLastAccessedAccountUseCaseProvider.get());
  }

  public static UpdateScheduledInstagramAutoPostJobUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider) {
    return new UpdateScheduledInstagramAutoPostJobUseCase_Factory(repositoryProvider, getLastAccessedAccountUseCaseProvider);
  }

  /**
   * Usable directly by callers that already hold both dependencies.
   */
  public static UpdateScheduledInstagramAutoPostJobUseCase newInstance(
      PlannerScheduleRepository repository,
      GetLastAccessedAccountUseCase getLastAccessedAccountUseCase) {
    return new UpdateScheduledInstagramAutoPostJobUseCase(repository, getLastAccessedAccountUseCase);
  }
}
