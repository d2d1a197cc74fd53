/*
 * Supplies TemplatesTracker to the dependency graph by giving a TrackerBuilder to
 * providesTemplateTracker on AppTrackersModule's shared INSTANCE. get() resolves the builder from
 * the stored provider, while the static method accepts one directly. Both paths turn a null module
 * result into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.TemplatesTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesTemplateTrackerFactory implements Factory<TemplatesTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesTemplateTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public TemplatesTracker get() {
    // The builder is fetched on each call, and the result is not kept by this factory.
    return providesTemplateTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesTemplateTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesTemplateTrackerFactory(trackerBuilderProvider);
  }

  public static TemplatesTracker providesTemplateTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesTemplateTracker(trackerBuilder));
  }
}
