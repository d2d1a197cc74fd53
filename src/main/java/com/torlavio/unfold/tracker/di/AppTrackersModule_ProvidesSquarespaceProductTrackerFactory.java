/*
 * Supplies this factory's product tracker type to the dependency graph by handing a TrackerBuilder
 * to the matching method of AppTrackersModule's shared INSTANCE. get() resolves the builder from
 * the stored provider, while the static method accepts a builder directly. Both paths turn a null
 * module result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.SquarespaceProductTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesSquarespaceProductTrackerFactory implements Factory<SquarespaceProductTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesSquarespaceProductTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public SquarespaceProductTracker get() {
    // The builder is looked up on every call, and the returned tracker is not cached by this
    // factory.
    return providesSquarespaceProductTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesSquarespaceProductTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesSquarespaceProductTrackerFactory(trackerBuilderProvider);
  }

  public static SquarespaceProductTracker providesSquarespaceProductTracker(
      TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesSquarespaceProductTracker(trackerBuilder));
  }
}
