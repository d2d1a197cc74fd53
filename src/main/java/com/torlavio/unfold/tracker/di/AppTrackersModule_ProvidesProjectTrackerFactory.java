/*
 * Supplies ProjectTracker to the dependency graph by passing a TrackerBuilder to the project
 * method of AppTrackersModule's shared INSTANCE. get() resolves the builder from its provider,
 * while the static providesProjectTracker takes one directly. Both paths turn a null module result
 * into a NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.ProjectTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppTrackersModule_ProvidesProjectTrackerFactory implements Factory<ProjectTracker> {
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private so that instances come only from create().
   */
  private AppTrackersModule_ProvidesProjectTrackerFactory(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public ProjectTracker get() {
    // Each call asks the provider for a builder, so no tracker is held by this factory.
    return providesProjectTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesProjectTrackerFactory create(
      Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesProjectTrackerFactory(trackerBuilderProvider);
  }

  public static ProjectTracker providesProjectTracker(TrackerBuilder trackerBuilder) {
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesProjectTracker(trackerBuilder));
  }
}
