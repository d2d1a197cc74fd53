/*
 * Exposes AppTrackersModule.providesBrandsTracker as a Dagger Factory. create records a Provider
 * of TrackerBuilder, and get takes a fresh builder from it and routes it through the static helper
 * to the module object, which must return a non-null tracker.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.BrandsTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a BrandsTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesBrandsTrackerFactory implements Factory<BrandsTracker> {
  /**
   * Keeping a Provider means the builder is fetched per get call, not fixed when the factory is
   * made.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  private AppTrackersModule_ProvidesBrandsTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public BrandsTracker get() {
    // Without caching, each get yields a newly built tracker.
    return providesBrandsTracker(trackerBuilderProvider.get());
  }

  /**
   * This is the only constructor path, because the constructor is private.
   */
  public static AppTrackersModule_ProvidesBrandsTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesBrandsTrackerFactory(trackerBuilderProvider);
  }

  public static BrandsTracker providesBrandsTracker(TrackerBuilder trackerBuilder) {
    // The module's result is checked for null and fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesBrandsTracker(trackerBuilder));
  }
}
