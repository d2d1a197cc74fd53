/*
 * Produces a DiscoveryTemplateTracker for the dependency graph. get() obtains a TrackerBuilder
 * from the injected provider and feeds it to AppTrackersModule's providesDiscoveryTemplateTracker.
 * The module's result is checked for null on the way out, so the graph never receives a missing
 * tracker.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a DiscoveryTemplateTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesDiscoveryTemplateTrackerFactory implements Factory<DiscoveryTemplateTracker> {
  /**
   * Consulted once per get(). TrackerModule provides its TrackerBuilder as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private; create() is the single entry point.
   */
  private AppTrackersModule_ProvidesDiscoveryTemplateTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public DiscoveryTemplateTracker get() {
    // Nothing is stored between calls, so each one builds a tracker through the module.
    return providesDiscoveryTemplateTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesDiscoveryTemplateTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesDiscoveryTemplateTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so the module call can be made with a builder the caller already holds.
   */
  public static DiscoveryTemplateTracker providesDiscoveryTemplateTracker(TrackerBuilder trackerBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesDiscoveryTemplateTracker(trackerBuilder));
  }
}
