/*
 * Supplies StoryTracker to the dependency graph by passing a TrackerBuilder to the story method of
 * AppTrackersModule's shared INSTANCE. get() resolves the builder from its provider, while the
 * static providesStoryTracker takes one directly. Both paths turn a null module result into a
 * NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.StoryTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesStoryTrackerFactory implements Factory<StoryTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesStoryTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public StoryTracker get() {
    // Each call resolves the builder again, and nothing is cached here.
    return providesStoryTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesStoryTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesStoryTrackerFactory(trackerBuilderProvider);
  }

  public static StoryTracker providesStoryTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesStoryTracker(trackerBuilder));
  }
}
