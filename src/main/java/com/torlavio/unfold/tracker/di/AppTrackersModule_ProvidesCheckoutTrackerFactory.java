/*
 * Produces a CheckoutTracker for the dependency graph. get() pulls a TrackerBuilder from the
 * injected provider and passes it to AppTrackersModule's providesCheckoutTracker. That result is
 * checked for null before it is returned, so callers never see null.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.tracker.CheckoutTracker;
import com.torlavio.unfold.tracker.internal.TrackerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a CheckoutTracker from a TrackerBuilder, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTrackersModule_ProvidesCheckoutTrackerFactory implements Factory<CheckoutTracker> {
  /**
   * Read afresh on each get(). TrackerModule provides the TrackerBuilder behind it as a singleton.
   */
  private final Provider<TrackerBuilder> trackerBuilderProvider;

  /**
   * Private; instances come only from create().
   */
  private AppTrackersModule_ProvidesCheckoutTrackerFactory(Provider<TrackerBuilder> trackerBuilderProvider) {
    this.trackerBuilderProvider = trackerBuilderProvider;
  }

  @Override
  public CheckoutTracker get() {
    // No instance is cached here, so every call builds through the module again.
    return providesCheckoutTracker(trackerBuilderProvider.get());
  }

  public static AppTrackersModule_ProvidesCheckoutTrackerFactory create(Provider<TrackerBuilder> trackerBuilderProvider) {
    return new AppTrackersModule_ProvidesCheckoutTrackerFactory(trackerBuilderProvider);
  }

  /**
   * Static, so the tracker can also be made directly from an existing builder.
   */
  public static CheckoutTracker providesCheckoutTracker(TrackerBuilder trackerBuilder) {
    // A null from the module ends in a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AppTrackersModule.INSTANCE.providesCheckoutTracker(trackerBuilder));
  }
}
