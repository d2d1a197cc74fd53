/*
 * Produces GetMediaScheduleUseCase objects for Dagger from a single PlannerScheduleRepository
 * provider, which create() stores and each get() queries before calling newInstance().
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMediaScheduleUseCase_Factory implements Factory<GetMediaScheduleUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private GetMediaScheduleUseCase_Factory(Provider<PlannerScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMediaScheduleUseCase get() {
    // Each call yields a new use case; the repository inside it is whatever the provider returns
    // on this call, since nothing is cached.
    return newInstance(repositoryProvider.get());
  }

  public static GetMediaScheduleUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider) {
    return new GetMediaScheduleUseCase_Factory(repositoryProvider);
  }

  public static GetMediaScheduleUseCase newInstance(PlannerScheduleRepository repository) {
    return new GetMediaScheduleUseCase(repository);
  }
}
