/*
 * Builds DeleteSchedulesByMediaIdUseCase objects for Dagger from one PlannerScheduleRepository
 * provider. create() stores the provider; each get() then pulls a repository from it and hands it
 * to newInstance(), which calls the constructor.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteSchedulesByMediaIdUseCase_Factory implements Factory<DeleteSchedulesByMediaIdUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private DeleteSchedulesByMediaIdUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSchedulesByMediaIdUseCase get() {
    // The provider is asked again on every call, so each use case gets whatever repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSchedulesByMediaIdUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider) {
    return new DeleteSchedulesByMediaIdUseCase_Factory(repositoryProvider);
  }

  public static DeleteSchedulesByMediaIdUseCase newInstance(PlannerScheduleRepository repository) {
    return new DeleteSchedulesByMediaIdUseCase(repository);
  }
}
