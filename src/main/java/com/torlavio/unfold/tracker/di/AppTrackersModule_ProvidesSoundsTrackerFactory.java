/*
 * Supplies SoundsTracker to the dependency graph by passing a TrackerBuilder to the sounds method
 * of AppTrackersModule's shared INSTANCE. get() resolves the builder from its provider, while the
 * static providesSoundsTracker takes one directly. Both paths turn a null module result into a
 * NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.SoundsTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesSoundsTrackerFactory implements Factory<SoundsTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesSoundsTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public SoundsTracker get() {
    // A fresh builder lookup happens on every call, and nothing is kept here.
    return providesSoundsTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesSoundsTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesSoundsTrackerFactory(trackerBuilderProvider);
  }

  public static SoundsTracker providesSoundsTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesSoundsTracker(trackerBuilder));
  }
}
