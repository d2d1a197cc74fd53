/*
 * Supplies UnfoldPlannerExportEventHandler instances to Dagger from two tracker providers, a
 * StoryTracker and an UnfoldBrazeTracker. create captures both providers without reading them. The
 * trackers are fetched only when get runs, which forwards them in that order to newInstance and
 * then to the handler's constructor. Each call to get produces a separate handler.
 */
package com.torlavio.unfold.util.export.tracker;

import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker;
import com.torlavio.unfold.tracker.StoryTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldPlannerExportEventHandler_Factory implements Factory<UnfoldPlannerExportEventHandler> {
  private final Provider<StoryTracker> storyTrackerProvider;

  private final Provider<UnfoldBrazeTracker> unfoldBrazeTrackerProvider;

  private UnfoldPlannerExportEventHandler_Factory(Provider<StoryTracker> storyTrackerProvider,
      Provider<UnfoldBrazeTracker> unfoldBrazeTrackerProvider) {
    this.storyTrackerProvider = storyTrackerProvider;
    this.unfoldBrazeTrackerProvider = unfoldBrazeTrackerProvider;
  }

  @Override
  public UnfoldPlannerExportEventHandler get() {
    // The story tracker is requested before the Braze tracker, matching the constructor's
    // parameter order.
    return newInstance(storyTrackerProvider.get(), unfoldBrazeTrackerProvider.get());
  }

  public static UnfoldPlannerExportEventHandler_Factory create(
      Provider<StoryTracker> storyTrackerProvider,
      Provider<UnfoldBrazeTracker> unfoldBrazeTrackerProvider) {
    return new UnfoldPlannerExportEventHandler_Factory(storyTrackerProvider, unfoldBrazeTrackerProvider);
  }

  public static UnfoldPlannerExportEventHandler newInstance(StoryTracker storyTracker,
      UnfoldBrazeTracker unfoldBrazeTracker) {
    return new UnfoldPlannerExportEventHandler(storyTracker, unfoldBrazeTracker);
  }
}
