/*
 * Dagger members injector that sets the tracker field of a CampaignCompletionBottomDialog. Each
 * injectMembers call pulls a tracker from the provider and hands it to injectTracker, which
 * assigns it directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CampaignCompletionBottomDialog_MembersInjector implements MembersInjector<CampaignCompletionBottomDialog> {
    private final Provider<BioSiteTracker> trackerProvider;

    private CampaignCompletionBottomDialog_MembersInjector(Provider<BioSiteTracker> provider) {
        this.trackerProvider = provider;
    }

    public static MembersInjector<CampaignCompletionBottomDialog> create(Provider<BioSiteTracker> provider) {
        return new CampaignCompletionBottomDialog_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CampaignCompletionBottomDialog campaignCompletionBottomDialog) {
        // The provider is asked anew on each call, so injecting twice may assign a different
        // tracker.
        injectTracker(campaignCompletionBottomDialog, this.trackerProvider.get());
    }

    public static void injectTracker(CampaignCompletionBottomDialog campaignCompletionBottomDialog, BioSiteTracker bioSiteTracker) {
        // Direct field write, so the dialog's tracker field must stay non-private and in this
        // package.
        campaignCompletionBottomDialog.tracker = bioSiteTracker;
    }
}
