/*
 * Builds ListAutomaticScheduledPostsUseCase objects for Dagger from a PlannerScheduleRepository
 * provider and a GetLastAccessedAccountUseCase provider. create() stores both, get() draws one
 * value from each, and newInstance() passes them to the constructor.
 * SyncAutomaticScheduledPostsUseCase_Factory in this document takes a provider of this use case as
 * one of its inputs.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase;
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListAutomaticScheduledPostsUseCase_Factory implements Factory<ListAutomaticScheduledPostsUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  /**
   * A provider of a use case, not of an account: the use case object itself is passed to the
   * constructor.
   */
  private final Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider;

  private ListAutomaticScheduledPostsUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLastAccessedAccountUseCaseProvider = getLastAccessedAccountUseCaseProvider;
  }

  @Override
  public ListAutomaticScheduledPostsUseCase get() {
    // Both providers are asked again on each call, repository first, and a new use case is
    // returned.
    return newInstance(repositoryProvider.get(), getLastAccessedAccountUseCaseProvider.get());
  }

  public static ListAutomaticScheduledPostsUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider) {
    return new ListAutomaticScheduledPostsUseCase_Factory(repositoryProvider, getLastAccessedAccountUseCaseProvider);
  }

  public static ListAutomaticScheduledPostsUseCase newInstance(
      PlannerScheduleRepository repository,
      GetLastAccessedAccountUseCase getLastAccessedAccountUseCase) {
    return new ListAutomaticScheduledPostsUseCase(repository, getLastAccessedAccountUseCase);
  }
}
