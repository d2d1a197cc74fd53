/*
 * Builds a PixelTrackingViewModel from a BioSiteRepository and a BioSiteTracker. create wraps the
 * two providers. get resolves both, repository first, and passes them to newInstance, which calls
 * the constructor. Code that already holds both dependencies can call newInstance directly.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PixelTrackingViewModel_Factory implements Factory<PixelTrackingViewModel> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private PixelTrackingViewModel_Factory(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PixelTrackingViewModel get() {
    // Every call to get builds a new view model; whether the repository and tracker are new as
    // well depends on their providers.
    return newInstance(bioSiteRepositoryProvider.get(), trackerProvider.get());
  }

  public static PixelTrackingViewModel_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new PixelTrackingViewModel_Factory(bioSiteRepositoryProvider, trackerProvider);
  }

  public static PixelTrackingViewModel newInstance(BioSiteRepository bioSiteRepository,
      BioSiteTracker tracker) {
    return new PixelTrackingViewModel(bioSiteRepository, tracker);
  }
}
