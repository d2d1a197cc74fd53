/*
 * Builds GetActiveMediaScheduleUseCase objects for Dagger from two providers, one for
 * PlannerScheduleRepository and one for PlannerScheduleCalendar. create() stores both; each get()
 * fetches one value from each and passes them to newInstance(), which forwards them unchanged to
 * the constructor.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActiveMediaScheduleUseCase_Factory implements Factory<GetActiveMediaScheduleUseCase> {
  private final Provider<PlannerScheduleRepository> repositoryProvider;

  private final Provider<PlannerScheduleCalendar> scheduleCalendarProvider;

  private GetActiveMediaScheduleUseCase_Factory(Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scheduleCalendarProvider = scheduleCalendarProvider;
  }

  @Override
  public GetActiveMediaScheduleUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the calendar;
    // both providers are asked anew on each call.
    return newInstance(repositoryProvider.get(), scheduleCalendarProvider.get());
  }

  public static GetActiveMediaScheduleUseCase_Factory create(
      Provider<PlannerScheduleRepository> repositoryProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    return new GetActiveMediaScheduleUseCase_Factory(repositoryProvider, scheduleCalendarProvider);
  }

  /**
   * Argument order matches the use case's constructor: repository first, calendar second.
   */
  public static GetActiveMediaScheduleUseCase newInstance(PlannerScheduleRepository repository,
      PlannerScheduleCalendar scheduleCalendar) {
    return new GetActiveMediaScheduleUseCase(repository, scheduleCalendar);
  }
}
