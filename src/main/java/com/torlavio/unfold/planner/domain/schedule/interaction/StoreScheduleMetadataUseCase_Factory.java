/*
 * Builds StoreScheduleMetadataUseCase objects for Dagger from one PlannerScheduleRepository
 * provider: create() stores it, and each get() fetches a repository and hands it to newInstance(),
 * which calls the constructor.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreScheduleMetadataUseCase_Factory implements Factory<StoreScheduleMetadataUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private StoreScheduleMetadataUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreScheduleMetadataUseCase get() {
    // No caching: every call produces a new use case around the provider's current repository.
    return newInstance(repositoryProvider.get());
  }

  public static StoreScheduleMetadataUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider) {
    return new StoreScheduleMetadataUseCase_Factory(repositoryProvider);
  }

  /**
   * Needs only the repository; no provider is involved.
   */
  public static StoreScheduleMetadataUseCase newInstance(PlannerScheduleRepository repository) {
    return new StoreScheduleMetadataUseCase(repository);
  }
}
