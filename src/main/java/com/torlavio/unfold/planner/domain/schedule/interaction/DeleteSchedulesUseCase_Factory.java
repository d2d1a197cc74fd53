/*
 * Builds DeleteSchedulesUseCase objects for Dagger: create() keeps a PlannerScheduleRepository
 * provider, and each get() fetches a repository from it and passes it through newInstance() to the
 * constructor.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteSchedulesUseCase_Factory implements Factory<DeleteSchedulesUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private DeleteSchedulesUseCase_Factory(Provider<PlannerScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSchedulesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSchedulesUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider) {
    return new DeleteSchedulesUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this without any provider, since it only calls
   * the constructor.
   */
  public static DeleteSchedulesUseCase newInstance(PlannerScheduleRepository repository) {
    return new DeleteSchedulesUseCase(repository);
  }
}
