/*
 * Supplies UserMediaInsightsTracker to the dependency graph by passing a TrackerBuilder to the
 * matching method of AppTrackersModule's shared INSTANCE. get() resolves the builder from its
 * provider, while the static providesUserMediaInsightsTracker takes one directly. Both paths turn
 * a null module result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.UserMediaInsightsTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesUserMediaInsightsTrackerFactory implements Factory<UserMediaInsightsTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesUserMediaInsightsTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public UserMediaInsightsTracker get() {
    // The builder is resolved anew on every call, and no tracker is cached here.
    return providesUserMediaInsightsTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesUserMediaInsightsTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesUserMediaInsightsTrackerFactory(trackerBuilderProvider);
  }

  public static UserMediaInsightsTracker providesUserMediaInsightsTracker(
      TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesUserMediaInsightsTracker(trackerBuilder));
  }
}
