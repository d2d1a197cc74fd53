/*
 * Builds ScheduleInstagramAutoPostUseCase objects for Dagger, pairing a PlannerScheduleRepository
 * with a GetLastAccessedAccountUseCase. create() keeps a provider for each; every get() fetches
 * both, repository first, and passes them through newInstance() to the constructor.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase;
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleInstagramAutoPostUseCase_Factory implements Factory<ScheduleInstagramAutoPostUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  /**
   * Yields a use case object, not account data; it is passed to the constructor as is, and the
   * same dependency pair is taken by ListAutomaticScheduledPostsUseCase and
   * UpdateScheduledInstagramAutoPostJobUseCase in this document.
   */
  private final Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider;

  private ScheduleInstagramAutoPostUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLastAccessedAccountUseCaseProvider = getLastAccessedAccountUseCaseProvider;
  }

  @Override
  public ScheduleInstagramAutoPostUseCase get() {
    return newInstance(repositoryProvider.get(), getLastAccessedAccountUseCaseProvider.get());
  }

  public static ScheduleInstagramAutoPostUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider) {
    return new ScheduleInstagramAutoPostUseCase_Factory(repositoryProvider, getLastAccessedAccountUseCaseProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case without providers.
   */
  public static ScheduleInstagramAutoPostUseCase newInstance(PlannerScheduleRepository repository,
      GetLastAccessedAccountUseCase getLastAccessedAccountUseCase) {
    return new ScheduleInstagramAutoPostUseCase(repository, getLastAccessedAccountUseCase);
  }
}
