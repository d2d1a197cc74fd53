/*
 * Builds UpdateInstagramAutoPostScheduleTimeUseCase objects for Dagger from three providers:
 * PlannerScheduleRepository, UpdateScheduledInstagramAutoPostJobUseCase and
 * PlannerScheduleCalendar. create() stores them; each get() fetches one value from each, in that
 * order, and passes them through newInstance() to the constructor. The job use case it receives is
 * the type this document's UpdateScheduledInstagramAutoPostJobUseCase_Factory builds from its own
 * repository and GetLastAccessedAccountUseCase providers.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateInstagramAutoPostScheduleTimeUseCase_Factory implements Factory<UpdateInstagramAutoPostScheduleTimeUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  /**
   * Supplies a whole use case rather than data, so the time-update use case depends on the job use
   * case.
   */
  private final Provider<UpdateScheduledInstagramAutoPostJobUseCase> updateScheduledInstagramAutoPostJobUseCaseProvider;

  private final Provider<PlannerScheduleCalendar> scheduleCalendarProvider;

  private UpdateInstagramAutoPostScheduleTimeUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<UpdateScheduledInstagramAutoPostJobUseCase> updateScheduledInstagramAutoPostJobUseCaseProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    this.repositoryProvider = repositoryProvider;
    this.updateScheduledInstagramAutoPostJobUseCaseProvider = updateScheduledInstagramAutoPostJobUseCaseProvider;
    this.scheduleCalendarProvider = scheduleCalendarProvider;
  }

  @Override
  public UpdateInstagramAutoPostScheduleTimeUseCase get() {
    // All three providers are asked again on every call, repository first and calendar last.
    return newInstance(repositoryProvider.get(), updateScheduledInstagramAutoPostJobUseCaseProvider.get(), scheduleCalendarProvider.get());
  }

  public static UpdateInstagramAutoPostScheduleTimeUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<UpdateScheduledInstagramAutoPostJobUseCase> updateScheduledInstagramAutoPostJobUseCaseProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    return new UpdateInstagramAutoPostScheduleTimeUseCase_Factory(repositoryProvider, updateScheduledInstagramAutoPostJobUseCaseProvider, scheduleCalendarProvider);
  }

  /**
   * Keep parameter order in line with the constructor: repository, job use case, calendar.
   */
  public static UpdateInstagramAutoPostScheduleTimeUseCase newInstance(
      PlannerScheduleRepository repository,
      UpdateScheduledInstagramAutoPostJobUseCase updateScheduledInstagramAutoPostJobUseCase,
      PlannerScheduleCalendar scheduleCalendar) {
    return new UpdateInstagramAutoPostScheduleTimeUseCase(repository, updateScheduledInstagramAutoPostJobUseCase, scheduleCalendar);
  }
}
