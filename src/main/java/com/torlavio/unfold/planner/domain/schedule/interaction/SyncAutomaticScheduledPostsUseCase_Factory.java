/*
 * Builds SyncAutomaticScheduledPostsUseCase objects for Dagger from five providers: schedule
 * repository, media repository, ListAutomaticScheduledPostsUseCase, GetLastAccessedAccountUseCase
 * and PlannerScheduleCalendar. create() stores them, and each get() draws one value from every
 * provider and passes all five, in that order, to newInstance() and on to the constructor.
 * ListAutomaticScheduledPostsUseCase_Factory in this document builds the list use case from a
 * schedule repository and a GetLastAccessedAccountUseCase, so when the list use case comes from
 * there, both of those types reach the sync use case twice, once directly and once inside the list
 * use case.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction;

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase;
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository;
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncAutomaticScheduledPostsUseCase_Factory implements Factory<SyncAutomaticScheduledPostsUseCase> {
  private final Provider<PlannerScheduleRepository> scheduleRepositoryProvider;

  /**
   * The only dependency from the media package; the other four are schedule, auth or
   * schedule-calendar types.
   */
  private final Provider<PlannerMediaRepository> mediaRepositoryProvider;

  private final Provider<ListAutomaticScheduledPostsUseCase> listAutomaticScheduledPostsUseCaseProvider;

  private final Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider;

  private final Provider<PlannerScheduleCalendar> scheduleCalendarProvider;

  private SyncAutomaticScheduledPostsUseCase_Factory(
      Provider<PlannerScheduleRepository> scheduleRepositoryProvider,
      Provider<PlannerMediaRepository> mediaRepositoryProvider,
      Provider<ListAutomaticScheduledPostsUseCase> listAutomaticScheduledPostsUseCaseProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.listAutomaticScheduledPostsUseCaseProvider = listAutomaticScheduledPostsUseCaseProvider;
    this.getLastAccessedAccountUseCaseProvider = getLastAccessedAccountUseCaseProvider;
    this.scheduleCalendarProvider = scheduleCalendarProvider;
  }

  @Override
  public SyncAutomaticScheduledPostsUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; each
    // call asks all five again and returns a new use case.
    return newInstance(scheduleRepositoryProvider.get(), mediaRepositoryProvider.get(), listAutomaticScheduledPostsUseCaseProvider.get(), getLastAccessedAccountUseCaseProvider.get(), scheduleCalendarProvider.get());
  }

  public static SyncAutomaticScheduledPostsUseCase_Factory create(
      Provider<PlannerScheduleRepository> scheduleRepositoryProvider,
      Provider<PlannerMediaRepository> mediaRepositoryProvider,
      Provider<ListAutomaticScheduledPostsUseCase> listAutomaticScheduledPostsUseCaseProvider,
      Provider<GetLastAccessedAccountUseCase> getLastAccessedAccountUseCaseProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    return new SyncAutomaticScheduledPostsUseCase_Factory(scheduleRepositoryProvider, mediaRepositoryProvider, listAutomaticScheduledPostsUseCaseProvider, getLastAccessedAccountUseCaseProvider, scheduleCalendarProvider);
  }

  /**
   * Parameter order must match the constructor's: schedule repository, media repository, list use
   * case, account use case, calendar.
   */
  public static SyncAutomaticScheduledPostsUseCase newInstance(
      PlannerScheduleRepository scheduleRepository, PlannerMediaRepository mediaRepository,
      ListAutomaticScheduledPostsUseCase listAutomaticScheduledPostsUseCase,
      GetLastAccessedAccountUseCase getLastAccessedAccountUseCase,
      PlannerScheduleCalendar scheduleCalendar) {
    return new SyncAutomaticScheduledPostsUseCase(scheduleRepository, mediaRepository, listAutomaticScheduledPostsUseCase, getLastAccessedAccountUseCase, scheduleCalendar);
  }
}
