/*
 * Builds a BioSiteAudienceViewModel from a mailing list repository, a bio site repository and a
 * tracker. create wraps the three providers through the private constructor. get resolves them in
 * that order and passes them to newInstance, which calls the constructor. Code that already holds
 * the dependencies can call newInstance and skip the providers.
 */
package com.torlavio.unfold.biosite.presentation.audience;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.mailinglist.MailingListRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteAudienceViewModel_Factory implements Factory<BioSiteAudienceViewModel> {
  private final Provider<MailingListRepository> mailingListRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private, so instances come only through create; the argument order matches the view model
   * constructor's.
   */
  private BioSiteAudienceViewModel_Factory(
      Provider<MailingListRepository> mailingListRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.mailingListRepositoryProvider = mailingListRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BioSiteAudienceViewModel get() {
    // Each get builds a fresh view model; if a provider throws, no view model is built and any
    // values already resolved are dropped.
    return newInstance(mailingListRepositoryProvider.get(), bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static BioSiteAudienceViewModel_Factory create(
      Provider<MailingListRepository> mailingListRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new BioSiteAudienceViewModel_Factory(mailingListRepositoryProvider, bioSiteRepositoryProvider, trackerProvider);
  }

  public static BioSiteAudienceViewModel newInstance(MailingListRepository mailingListRepository,
      BioSiteRepository bioSiteRepository, BioSiteTracker tracker) {
    return new BioSiteAudienceViewModel(mailingListRepository, bioSiteRepository, tracker);
  }
}
