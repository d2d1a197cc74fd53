/*
 * Produces a PageTracker for the dependency graph. get() pulls a TrackerBuilder from the injected
 * provider and hands it to AppTrackersModule's providesPageTracker. A null from the module is
 * refused, not returned.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.PageTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a PageTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesPageTrackerFactory implements Factory<PageTracker> {
  /**
   * Read once per get(). TrackerModule provides its TrackerBuilder as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private; create() is the only way in.
   */
  private AppTrackersModule_ProvidesPageTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public PageTracker get() {
    // Keeps no tracker between calls, so each one goes through the module.
    return providesPageTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesPageTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesPageTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so a tracker can come straight from a builder already at hand.
   */
  public static PageTracker providesPageTracker(TrackerBuilder trackerBuilder) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesPageTracker(trackerBuilder));
  }
}
