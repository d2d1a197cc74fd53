/*
 * Produces a HomeTracker for the dependency graph. get() asks the injected provider for a
 * TrackerBuilder and passes it to AppTrackersModule's providesHomeTracker. Whatever comes back is
 * checked for null before it leaves.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.HomeTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a HomeTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesHomeTrackerFactory implements Factory<HomeTracker> {
  /**
   * Read on each get(). TrackerModule provides the TrackerBuilder as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private, so only create() builds the factory.
   */
  private AppTrackersModule_ProvidesHomeTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public HomeTracker get() {
    // No tracker is kept here, so every call goes through the module again.
    return providesHomeTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesHomeTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesHomeTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so the tracker can be built from a builder already in hand.
   */
  public static HomeTracker providesHomeTracker(TrackerBuilder trackerBuilder) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesHomeTracker(trackerBuilder));
  }
}
