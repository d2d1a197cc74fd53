/*
 * Builds GetUserScheduledMediasUseCase objects for Dagger from a PlannerScheduleRepository
 * provider and a PlannerScheduleCalendar provider stored by create(). Each get() pulls one of each
 * and passes them to newInstance(); the resulting type is also the sole dependency of
 * GetUserScheduledMediasCountUseCase in this document.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserScheduledMediasUseCase_Factory implements Factory<GetUserScheduledMediasUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private final Provider<PlannerScheduleCalendar> scheduleCalendarProvider;

  private GetUserScheduledMediasUseCase_Factory(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scheduleCalendarProvider = scheduleCalendarProvider;
  }

  @Override
  public GetUserScheduledMediasUseCase get() {
    // Both providers are queried on each call, repository before calendar, as Java evaluates
    // arguments left to right.
    return newInstance(repositoryProvider.get(), scheduleCalendarProvider.get());
  }

  public static GetUserScheduledMediasUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    return new GetUserScheduledMediasUseCase_Factory(repositoryProvider, scheduleCalendarProvider);
  }

  /**
   * Parameter order follows the constructor: repository, then calendar.
   */
  public static GetUserScheduledMediasUseCase newInstance(PlannerScheduleRepository repository,
      PlannerScheduleCalendar scheduleCalendar) {
    return new GetUserScheduledMediasUseCase(repository, scheduleCalendar);
  }
}
