/*
 * Supplies VideoTrimmerTracker to the dependency graph by handing a TrackerBuilder to the trimmer
 * method of AppTrackersModule's shared INSTANCE. get() resolves the builder from the stored
 * provider, while the static providesVideoTrimmerTracker accepts one directly. Both paths turn a
 * null module result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.VideoTrimmerTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesVideoTrimmerTrackerFactory implements Factory<VideoTrimmerTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesVideoTrimmerTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public VideoTrimmerTracker get() {
    // The builder is looked up on each call, and the resulting tracker is not cached by this
    // factory.
    return providesVideoTrimmerTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesVideoTrimmerTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesVideoTrimmerTrackerFactory(trackerBuilderProvider);
  }

  public static VideoTrimmerTracker providesVideoTrimmerTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesVideoTrimmerTracker(trackerBuilder));
  }
}
