/*
 * Supplies PublishBioSiteUseCase instances for dependency injection. create captures providers for
 * the bio site repository, the integrity check use case, the tracker and the marketing tracker.
 * Each get resolves all four and passes them to newInstance, which calls the constructor in that
 * order.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublishBioSiteUseCase_Factory implements Factory<PublishBioSiteUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  /**
   * Another use case is injected here; its own newInstance takes no arguments, so it needs nothing
   * from the graph to construct.
   */
  private final Provider<CheckBioSiteIntegrityUseCase> checkBioSiteIntegrityUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Kept separate from trackerProvider, so the two trackers are resolved and bound independently.
   */
  private final Provider<BioSiteMarketingTracker> marketingTrackerProvider;

  private PublishBioSiteUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<CheckBioSiteIntegrityUseCase> checkBioSiteIntegrityUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteMarketingTracker> marketingTrackerProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.checkBioSiteIntegrityUseCaseProvider = checkBioSiteIntegrityUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
  }

  @Override
  public PublishBioSiteUseCase get() {
    // The four providers are asked left to right on each call; if one throws, the exception
    // propagates and no use case is built.
    return newInstance(bioSiteRepositoryProvider.get(), checkBioSiteIntegrityUseCaseProvider.get(), trackerProvider.get(), marketingTrackerProvider.get());
  }

  public static PublishBioSiteUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<CheckBioSiteIntegrityUseCase> checkBioSiteIntegrityUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteMarketingTracker> marketingTrackerProvider) {
    return new PublishBioSiteUseCase_Factory(bioSiteRepositoryProvider, checkBioSiteIntegrityUseCaseProvider, trackerProvider, marketingTrackerProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, bypassing the providers.
   */
  public static PublishBioSiteUseCase newInstance(BioSiteRepository bioSiteRepository,
      CheckBioSiteIntegrityUseCase checkBioSiteIntegrityUseCase, BioSiteTracker tracker,
      BioSiteMarketingTracker marketingTracker) {
    return new PublishBioSiteUseCase(bioSiteRepository, checkBioSiteIntegrityUseCase, tracker, marketingTracker);
  }
}
