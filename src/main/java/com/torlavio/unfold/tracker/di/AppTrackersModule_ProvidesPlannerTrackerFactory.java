/*
 * Supplies PlannerTracker to the dependency graph by handing a TrackerBuilder to the planner
 * method of AppTrackersModule's shared INSTANCE. get() resolves the builder from the stored
 * provider, while the static providesPlannerTracker accepts one directly. Both paths turn a null
 * module result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.PlannerTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesPlannerTrackerFactory implements Factory<PlannerTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesPlannerTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public PlannerTracker get() {
    // The builder is fetched again on every call, and nothing is cached here.
    return providesPlannerTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesPlannerTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesPlannerTrackerFactory(trackerBuilderProvider);
  }

  public static PlannerTracker providesPlannerTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesPlannerTracker(trackerBuilder));
  }
}
