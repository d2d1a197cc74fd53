/*
 * Supplies GetAllActiveSchedulesUseCase objects to Dagger. It keeps a PlannerScheduleRepository
 * provider and a PlannerScheduleCalendar provider from create(), and each get() draws one value
 * from each and builds the use case through newInstance().
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllActiveSchedulesUseCase_Factory implements Factory<GetAllActiveSchedulesUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private final Provider<PlannerScheduleCalendar> scheduleCalendarProvider;

  private GetAllActiveSchedulesUseCase_Factory(Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scheduleCalendarProvider = scheduleCalendarProvider;
  }

  @Override
  public GetAllActiveSchedulesUseCase get() {
    // No instance is cached here: each call asks both providers again, repository first, then
    // calendar, and returns a new use case.
    return newInstance(repositoryProvider.get(), scheduleCalendarProvider.get());
  }

  public static GetAllActiveSchedulesUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    return new GetAllActiveSchedulesUseCase_Factory(repositoryProvider, scheduleCalendarProvider);
  }

  /**
   * Takes ready values, so a caller holding a repository and a calendar can build the use case
   * without providers.
   */
  public static GetAllActiveSchedulesUseCase newInstance(PlannerScheduleRepository repository,
      PlannerScheduleCalendar scheduleCalendar) {
    return new GetAllActiveSchedulesUseCase(repository, scheduleCalendar);
  }
}
