/*
 * Produces an OnboardingTracker for the dependency graph. get() fetches a TrackerBuilder from the
 * injected provider and gives it to AppTrackersModule's providesOnboardingTracker. The returned
 * tracker is checked for null before use.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.OnboardingTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies an OnboardingTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesOnboardingTrackerFactory implements Factory<OnboardingTracker> {
  /**
   * Asked on each get(). TrackerModule provides this TrackerBuilder as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private, leaving create() as the only constructor path.
   */
  private AppTrackersModule_ProvidesOnboardingTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public OnboardingTracker get() {
    // No result is cached, so every call runs the module again.
    return providesOnboardingTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesOnboardingTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesOnboardingTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so it can be called with an existing builder and no factory.
   */
  public static OnboardingTracker providesOnboardingTracker(TrackerBuilder trackerBuilder) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesOnboardingTracker(trackerBuilder));
  }
}
