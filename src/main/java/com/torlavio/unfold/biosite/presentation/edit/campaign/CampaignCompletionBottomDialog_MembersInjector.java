/*
 * Fills the tracker field of a CampaignCompletionBottomDialog. injectMembers takes one
 * BioSiteTracker from the stored provider and hands it to the static injectTracker, which assigns
 * it. create wraps a provider into a new injector.
 */
package com.torlavio.unfold.biosite.presentation.edit.campaign;

import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignCompletionBottomDialog_MembersInjector implements MembersInjector<CampaignCompletionBottomDialog> {
  private final Provider<BioSiteTracker> trackerProvider;

  public CampaignCompletionBottomDialog_MembersInjector(Provider<BioSiteTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CampaignCompletionBottomDialog> create(
      Provider<BioSiteTracker> trackerProvider) {
    return new CampaignCompletionBottomDialog_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CampaignCompletionBottomDialog instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.campaign.CampaignCompletionBottomDialog.tracker")
  public static void injectTracker(CampaignCompletionBottomDialog instance,
      BioSiteTracker tracker) {
    // The field is written directly from another class, so tracker cannot be private in
    // CampaignCompletionBottomDialog. A later injectMembers call overwrites any earlier value.
    instance.tracker = tracker;
  }
}
