/*
 * Assembles ProductOfferingDraftViewModel for Hilt from eight dependencies. create() captures one
 * Provider per dependency in a new factory; get() then pulls a value from each provider and
 * forwards them to newInstance(), which calls the view model's constructor directly. Nothing is
 * cached here, so each get() yields a separate view model. The parameter order of create(), the
 * constructor and newInstance() must stay in step with the view model's constructor; because all
 * eight types differ, a mismatch fails to compile rather than silently swapping arguments.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.commerce.service.BioSiteCommerceService;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductOfferingDraftViewModel_Factory implements Factory<ProductOfferingDraftViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself; the actual value is
   * resolved only inside get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OfferingDraftViewModelCoreReducer> coreReducerProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider;

  private final Provider<BioSiteCommerceService> commerceServiceProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private so that instances come only through create(); each field keeps its provider for the
   * factory's lifetime.
   */
  private ProductOfferingDraftViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OfferingDraftViewModelCoreReducer> coreReducerProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider,
      Provider<BioSiteCommerceService> commerceServiceProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.coreReducerProvider = coreReducerProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.productOfferingUtilitiesProvider = productOfferingUtilitiesProvider;
    this.commerceServiceProvider = commerceServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProductOfferingDraftViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, SavedStateHandle first and BioSiteTracker last; a provider that throws stops
    // construction before later providers run.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), coreReducerProvider.get(), linkUtilityRepositoryProvider.get(), bioSiteRepositoryProvider.get(), productOfferingUtilitiesProvider.get(), commerceServiceProvider.get(), trackerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared instance, because its state is the
   * eight providers passed in.
   */
  public static ProductOfferingDraftViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OfferingDraftViewModelCoreReducer> coreReducerProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider,
      Provider<BioSiteCommerceService> commerceServiceProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new ProductOfferingDraftViewModel_Factory(savedStateHandleProvider, resourceProvider, coreReducerProvider, linkUtilityRepositoryProvider, bioSiteRepositoryProvider, productOfferingUtilitiesProvider, commerceServiceProvider, trackerProvider);
  }

  /**
   * Bypasses the providers entirely, so code that already holds the dependencies can build the
   * view model with explicit arguments.
   */
  public static ProductOfferingDraftViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, OfferingDraftViewModelCoreReducer coreReducer,
      LinkUtilityRepository linkUtilityRepository, BioSiteRepository bioSiteRepository,
      ProductOfferingBioSiteUtilities productOfferingUtilities,
      BioSiteCommerceService commerceService, BioSiteTracker tracker) {
    return new ProductOfferingDraftViewModel(savedStateHandle, resourceProvider, coreReducer, linkUtilityRepository, bioSiteRepository, productOfferingUtilities, commerceService, tracker);
  }
}
