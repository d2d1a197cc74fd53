/*
 * Turns AppTrackersModule.providesBioSiteTracker into a Dagger Factory. It stores a Provider of
 * TrackerBuilder from create, and on each get it takes a builder from that provider, sends it
 * through the static helper to the module object, and stops on a null result.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.BioSiteTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a BioSiteTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesBioSiteTrackerFactory implements Factory<BioSiteTracker> {
  /**
   * The builder comes from this provider on demand, once per get.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  private AppTrackersModule_ProvidesBioSiteTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public BioSiteTracker get() {
    // A new tracker is built on every call, because the factory keeps none.
    return providesBioSiteTracker(trackerBuilderProvider.get());
  }

  /**
   * The private constructor makes this the only way to create the factory.
   */
  public static AppTrackersModule_ProvidesBioSiteTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesBioSiteTrackerFactory(trackerBuilderProvider);
  }

  public static BioSiteTracker providesBioSiteTracker(TrackerBuilder trackerBuilder) {
    // A null returned by the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesBioSiteTracker(trackerBuilder));
  }
}
