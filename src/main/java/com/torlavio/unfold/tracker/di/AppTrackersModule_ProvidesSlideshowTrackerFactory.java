/*
 * Supplies SlideshowTracker to the dependency graph by giving a TrackerBuilder to the slideshow
 * method of AppTrackersModule's shared INSTANCE. get() resolves the builder from the stored
 * provider, while the static providesSlideshowTracker accepts one directly. Both paths turn a null
 * module result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.SlideshowTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesSlideshowTrackerFactory implements Factory<SlideshowTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesSlideshowTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public SlideshowTracker get() {
    // The builder is resolved on each call and the result is not cached.
    return providesSlideshowTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesSlideshowTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesSlideshowTrackerFactory(trackerBuilderProvider);
  }

  public static SlideshowTracker providesSlideshowTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesSlideshowTracker(trackerBuilder));
  }
}
