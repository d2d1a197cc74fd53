/*
 * Builds BioSiteAnalyticsViewModel instances for Dagger from a click analytics repository, the bio
 * site capabilities and a tracker. create captures the three providers, get resolves them on every
 * call, and newInstance calls the view model constructor. The view model is not cached here.
 * Keeping one instance per screen is left to the view model machinery that the
 * BioSiteAnalyticsViewModel_HiltModules classes set up by keying this type into Hilt's view model
 * map.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteAnalyticsViewModel_Factory implements Factory<BioSiteAnalyticsViewModel> {
  private final Provider<ClickAnalyticsRepository> clickAnalyticsRepositoryProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private BioSiteAnalyticsViewModel_Factory(
      Provider<ClickAnalyticsRepository> clickAnalyticsRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.clickAnalyticsRepositoryProvider = clickAnalyticsRepositoryProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BioSiteAnalyticsViewModel get() {
    // Providers are resolved in constructor order: repository, then capabilities, then tracker.
    return newInstance(clickAnalyticsRepositoryProvider.get(), bioSiteCapabilitiesProvider.get(), trackerProvider.get());
  }

  /**
   * Holds only the providers; no view model exists until get is called.
   */
  public static BioSiteAnalyticsViewModel_Factory create(
      Provider<ClickAnalyticsRepository> clickAnalyticsRepositoryProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new BioSiteAnalyticsViewModel_Factory(clickAnalyticsRepositoryProvider, bioSiteCapabilitiesProvider, trackerProvider);
  }

  public static BioSiteAnalyticsViewModel newInstance(
      ClickAnalyticsRepository clickAnalyticsRepository, BioSiteCapabilities bioSiteCapabilities,
      BioSiteTracker tracker) {
    return new BioSiteAnalyticsViewModel(clickAnalyticsRepository, bioSiteCapabilities, tracker);
  }
}
