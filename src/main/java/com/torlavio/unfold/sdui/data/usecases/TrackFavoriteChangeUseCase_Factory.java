/*
 * Supplies TrackFavoriteChangeUseCase objects to Dagger: create keeps the DiscoveryTemplateTracker
 * provider, and each get call resolves the tracker and passes it to newInstance, which calls the
 * constructor.
 */
package com.torlavio.unfold.sdui.data.usecases;

import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackFavoriteChangeUseCase_Factory implements Factory<TrackFavoriteChangeUseCase> {
  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private TrackFavoriteChangeUseCase_Factory(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public TrackFavoriteChangeUseCase get() {
    return newInstance(discoveryTrackerProvider.get());
  }

  public static TrackFavoriteChangeUseCase_Factory create(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new TrackFavoriteChangeUseCase_Factory(discoveryTrackerProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds a tracker can build the use case
   * directly; the argument goes to the constructor unchecked.
   */
  public static TrackFavoriteChangeUseCase newInstance(DiscoveryTemplateTracker discoveryTracker) {
    return new TrackFavoriteChangeUseCase(discoveryTracker);
  }
}
