/*
 * Wraps AppTrackersModule.providesBackgroundRemovalTracker as a Dagger Factory. create captures a
 * Provider of TrackerBuilder, get fetches a builder from it on each call, and the static helper
 * forwards that builder to the module object and refuses a null tracker.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.BackgroundRemovalTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a BackgroundRemovalTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesBackgroundRemovalTrackerFactory implements Factory<BackgroundRemovalTracker> {
  /**
   * Because this is a Provider and not a builder, the builder is looked up each time get runs.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  private AppTrackersModule_ProvidesBackgroundRemovalTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public BackgroundRemovalTracker get() {
    // Each call builds a separate tracker, since no instance is kept.
    return providesBackgroundRemovalTracker(trackerBuilderProvider.get());
  }

  /**
   * This is the single entry point for making the factory, because the constructor is private.
   */
  public static AppTrackersModule_ProvidesBackgroundRemovalTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesBackgroundRemovalTrackerFactory(trackerBuilderProvider);
  }

  public static BackgroundRemovalTracker providesBackgroundRemovalTracker(TrackerBuilder trackerBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesBackgroundRemovalTracker(trackerBuilder));
  }
}
