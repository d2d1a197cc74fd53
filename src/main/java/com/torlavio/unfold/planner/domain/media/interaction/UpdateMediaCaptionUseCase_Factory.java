/*
 * Supplies UpdateMediaCaptionUseCase objects, which depend on four collaborators: the media
 * repository, GetActiveMediaScheduleUseCase, UpdateScheduledInstagramAutoPostJobUseCase and
 * PlannerScheduleCalendar. create stores a provider for each, and get resolves all four and passes
 * them to newInstance in constructor order. None of the four is touched before get, so creating
 * the factory does not require any of them to be available yet. Every get call builds a new use
 * case, and any sharing of collaborators comes only from how the providers are bound.
 */
package com.torlavio.unfold.planner.domain.media.interaction;

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository;
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar;
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase;
import com.torlavio.unfold.planner.domain.schedule.interaction.UpdateScheduledInstagramAutoPostJobUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMediaCaptionUseCase_Factory implements Factory<UpdateMediaCaptionUseCase> {
  private final Provider<PlannerMediaRepository> repositoryProvider;

  /**
   * Held as a provider like the others; it is resolved once per get call.
   */
  private final Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider;

  /**
   * A separate provider for the auto-post job use case, resolved lazily in get alongside the other
   * three.
   */
  private final Provider<UpdateScheduledInstagramAutoPostJobUseCase> updateScheduledInstagramAutoPostJobUseCaseProvider;

  /**
   * Provides the calendar last; its position matches the fourth constructor parameter.
   */
  private final Provider<PlannerScheduleCalendar> scheduleCalendarProvider;

  private UpdateMediaCaptionUseCase_Factory(Provider<PlannerMediaRepository> repositoryProvider,
      Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider,
      Provider<UpdateScheduledInstagramAutoPostJobUseCase> updateScheduledInstagramAutoPostJobUseCaseProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getActiveMediaScheduleUseCaseProvider = getActiveMediaScheduleUseCaseProvider;
    this.updateScheduledInstagramAutoPostJobUseCaseProvider = updateScheduledInstagramAutoPostJobUseCaseProvider;
    this.scheduleCalendarProvider = scheduleCalendarProvider;
  }

  @Override
  public UpdateMediaCaptionUseCase get() {
    // The four providers are resolved in a fixed left-to-right order matching the constructor:
    // repository, active schedule lookup, auto-post job update, calendar. Each argument has a
    // distinct type, so the compiler rejects a swapped pair. Each call constructs one new use case
    // from the four values just resolved.
    return newInstance(repositoryProvider.get(), getActiveMediaScheduleUseCaseProvider.get(), updateScheduledInstagramAutoPostJobUseCaseProvider.get(), scheduleCalendarProvider.get());
  }

  public static UpdateMediaCaptionUseCase_Factory create(
      Provider<PlannerMediaRepository> repositoryProvider,
      Provider<GetActiveMediaScheduleUseCase> getActiveMediaScheduleUseCaseProvider,
      Provider<UpdateScheduledInstagramAutoPostJobUseCase> updateScheduledInstagramAutoPostJobUseCaseProvider,
      Provider<PlannerScheduleCalendar> scheduleCalendarProvider) {
    // Parameters pass straight through to the private constructor in the same order. A null
    // provider is stored as is and would surface only when get calls it.
    return new UpdateMediaCaptionUseCase_Factory(repositoryProvider, getActiveMediaScheduleUseCaseProvider, updateScheduledInstagramAutoPostJobUseCaseProvider, scheduleCalendarProvider);
  }

  /**
   * Builds the use case directly from resolved collaborators. get also goes through this method,
   * so any construction change made here applies to both paths.
   */
  public static UpdateMediaCaptionUseCase newInstance(PlannerMediaRepository repository,
      GetActiveMediaScheduleUseCase getActiveMediaScheduleUseCase,
      UpdateScheduledInstagramAutoPostJobUseCase updateScheduledInstagramAutoPostJobUseCase,
      PlannerScheduleCalendar scheduleCalendar) {
    return new UpdateMediaCaptionUseCase(repository, getActiveMediaScheduleUseCase, updateScheduledInstagramAutoPostJobUseCase, scheduleCalendar);
  }
}
