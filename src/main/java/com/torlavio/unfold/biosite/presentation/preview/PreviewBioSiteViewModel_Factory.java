/*
 * Creates PreviewBioSiteViewModel instances: get() draws a BioSiteRepository and a BioSiteTracker
 * from the two stored providers and hands them to newInstance, which calls the ViewModel
 * constructor in that argument order. create() and the public constructor only store the
 * providers.
 */
package com.torlavio.unfold.biosite.presentation.preview;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewBioSiteViewModel_Factory implements Factory<PreviewBioSiteViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public PreviewBioSiteViewModel_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PreviewBioSiteViewModel get() {
    // The repository provider is asked before the tracker provider, and both are asked again on
    // every call, so each call yields a new ViewModel.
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
