/*
 * UnfoldBrazeTracker is bound to UnfoldBrazeTrackerImpl by the module handing back its argument,
 * so callers get the implementation that the provider builds. The factory holds only that provider
 * and carries no scope. Whether each injection gets its own instance or a shared one is set by
 * UnfoldBrazeTrackerImpl's own binding.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker;
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the UnfoldBrazeTracker from its implementation, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMarketingAnalyticsModule_ProvidesUnfoldBrazeTrackerFactory implements Factory<UnfoldBrazeTracker> {
  private final Provider<UnfoldBrazeTrackerImpl> trackerProvider;

  /**
   * The constructor is private; only create() builds the factory, around the provider that the
   * component passes.
   */
  private AppMarketingAnalyticsModule_ProvidesUnfoldBrazeTrackerFactory(Provider<UnfoldBrazeTrackerImpl> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UnfoldBrazeTracker get() {
    return providesUnfoldBrazeTracker(trackerProvider.get());
  }

  public static AppMarketingAnalyticsModule_ProvidesUnfoldBrazeTrackerFactory create(Provider<UnfoldBrazeTrackerImpl> trackerProvider) {
    return new AppMarketingAnalyticsModule_ProvidesUnfoldBrazeTrackerFactory(trackerProvider);
  }

  public static UnfoldBrazeTracker providesUnfoldBrazeTracker(UnfoldBrazeTrackerImpl tracker) {
    // A null from the module is refused here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppMarketingAnalyticsModule.INSTANCE.providesUnfoldBrazeTracker(tracker));
  }
}
