/*
 * Builds PreviewBioSiteViewModel from a BioSiteRepository and a BioSiteTracker. Each is pulled
 * from its provider on every get call, so each call yields a new view model. create stores the two
 * providers, and newInstance is the plain constructor path that get uses.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviewBioSiteViewModel_Factory implements Factory<PreviewBioSiteViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private PreviewBioSiteViewModel_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PreviewBioSiteViewModel get() {
    // Arguments follow the constructor's parameter order: repository first, then tracker.
    return newInstance(bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static PreviewBioSiteViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new PreviewBioSiteViewModel_Factory(bioSiteRepositoryProvider, trackerProvider);
  }

  public static PreviewBioSiteViewModel newInstance(BioSiteRepository bioSiteRepository,
      BioSiteTracker tracker) {
    return new PreviewBioSiteViewModel(bioSiteRepository, tracker);
  }
}
