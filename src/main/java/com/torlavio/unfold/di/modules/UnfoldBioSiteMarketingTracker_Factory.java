/*
 * Creates UnfoldBioSiteMarketingTracker instances around a BioSiteBrazeTracker. get resolves the
 * tracker from the stored provider on every call and hands it to newInstance, which invokes the
 * constructor, so each get returns a new wrapper.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.marketing.engagement.braze.tracking.BioSiteBrazeTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldBioSiteMarketingTracker_Factory implements Factory<UnfoldBioSiteMarketingTracker> {
  private final Provider<BioSiteBrazeTracker> brazeTrackerProvider;

  private UnfoldBioSiteMarketingTracker_Factory(
      Provider<BioSiteBrazeTracker> brazeTrackerProvider) {
    this.brazeTrackerProvider = brazeTrackerProvider;
  }

  @Override
  public UnfoldBioSiteMarketingTracker get() {
    // The tracker is requested anew here, so its binding's scope decides whether wrappers share
    // one tracker.
    return newInstance(brazeTrackerProvider.get());
  }

  public static UnfoldBioSiteMarketingTracker_Factory create(
      Provider<BioSiteBrazeTracker> brazeTrackerProvider) {
    return new UnfoldBioSiteMarketingTracker_Factory(brazeTrackerProvider);
  }

  public static UnfoldBioSiteMarketingTracker newInstance(BioSiteBrazeTracker brazeTracker) {
    return new UnfoldBioSiteMarketingTracker(brazeTracker);
  }
}
