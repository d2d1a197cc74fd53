/*
 * Produces a CameraTracker for the dependency graph. get() takes a TrackerBuilder from the
 * injected provider and hands it to AppTrackersModule's providesCameraTracker. A null result is
 * rejected there, so the graph never holds a null tracker.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.CameraTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a CameraTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesCameraTrackerFactory implements Factory<CameraTracker> {
  /**
   * Queried on every get(). TrackerModule provides its TrackerBuilder as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private, so create() is the only way to build this factory.
   */
  private AppTrackersModule_ProvidesCameraTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public CameraTracker get() {
    // The factory keeps no tracker of its own, so every call asks the module again.
    return providesCameraTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesCameraTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesCameraTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so a tracker can be built straight from a builder that is already at hand, without a
   * factory instance.
   */
  public static CameraTracker providesCameraTracker(TrackerBuilder trackerBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesCameraTracker(trackerBuilder));
  }
}
