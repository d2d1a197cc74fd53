/*
 * Adapts AppTrackersModule.providesAuthTracker to Dagger's Factory interface. The factory keeps a
 * Provider of TrackerBuilder, and each get asks it for a builder, passes that to the module
 * through the static helper, and checks the result for null.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.AuthTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a AuthTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesAuthTrackerFactory implements Factory<AuthTracker> {
  /**
   * The builder is resolved lazily through this provider on every get.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  private AppTrackersModule_ProvidesAuthTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public AuthTracker get() {
    // There is no caching here, so every call produces a newly built tracker.
    return providesAuthTracker(trackerBuilderProvider.get());
  }

  /**
   * The constructor is private, so callers get instances only through this method.
   */
  public static AppTrackersModule_ProvidesAuthTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesAuthTrackerFactory(trackerBuilderProvider);
  }

  public static AuthTracker providesAuthTracker(TrackerBuilder trackerBuilder) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesAuthTracker(trackerBuilder));
  }
}
