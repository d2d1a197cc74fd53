/*
 * Builds ProductOfferingViewModel for Hilt from ten dependencies, including theme, linked-store,
 * coroutine dispatcher and remote feature configuration sources. create() stores one Provider per
 * dependency in a fresh factory; get() resolves every provider and forwards the results to
 * newInstance(), which invokes the constructor. No instance is kept, so each get() produces a new
 * view model. The argument order here puts the core reducer before the resource provider, the
 * reverse of ProductOfferingDraftViewModel_Factory, so parameter lists cannot be copied between
 * the two without reordering.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductOfferingViewModel_Factory implements Factory<ProductOfferingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed to OfferingViewModelCoreReducer, a different reducer class from the draft view model's
   * OfferingDraftViewModelCoreReducer.
   */
  private final Provider<OfferingViewModelCoreReducer> coreReducerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider;

  private final Provider<LinkedStoresService> linkedStoresServiceProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Named like the type it supplies, but this field is a Provider<RemoteFeatureConfigProvider>,
   * resolved to the config object only in get().
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private; callers go through create(), which keeps the same ten-argument order.
   */
  private ProductOfferingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferingViewModelCoreReducer> coreReducerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider,
      Provider<LinkedStoresService> linkedStoresServiceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreReducerProvider = coreReducerProvider;
    this.resourceProvider = resourceProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.productOfferingUtilitiesProvider = productOfferingUtilitiesProvider;
    this.linkedStoresServiceProvider = linkedStoresServiceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProductOfferingViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in constructor order from
    // SavedStateHandle to BioSiteTracker, and an exception from one skips all later ones; every
    // call queries all ten again.
    return newInstance(savedStateHandleProvider.get(), coreReducerProvider.get(), resourceProvider.get(), bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), productOfferingUtilitiesProvider.get(), linkedStoresServiceProvider.get(), coroutineDispatchersProvider.get(), remoteFeatureConfigProvider.get(), trackerProvider.get());
  }

  public static ProductOfferingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferingViewModelCoreReducer> coreReducerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider,
      Provider<LinkedStoresService> linkedStoresServiceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<BioSiteTracker> trackerProvider) {
    // A new factory per call, since each holds its own set of providers.
    return new ProductOfferingViewModel_Factory(savedStateHandleProvider, coreReducerProvider, resourceProvider, bioSiteRepositoryProvider, themeRepositoryProvider, productOfferingUtilitiesProvider, linkedStoresServiceProvider, coroutineDispatchersProvider, remoteFeatureConfigProvider, trackerProvider);
  }

  /**
   * Direct construction path that skips the providers; its ten parameters must match
   * ProductOfferingViewModel's constructor in type and order, and since all ten types are
   * distinct, a mismatch is a compile error.
   */
  public static ProductOfferingViewModel newInstance(SavedStateHandle savedStateHandle,
      OfferingViewModelCoreReducer coreReducer, ResourceProvider resourceProvider,
      BioSiteRepository bioSiteRepository, ThemeRepository themeRepository,
      ProductOfferingBioSiteUtilities productOfferingUtilities,
      LinkedStoresService linkedStoresService, CoroutineDispatchers coroutineDispatchers,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, BioSiteTracker tracker) {
    return new ProductOfferingViewModel(savedStateHandle, coreReducer, resourceProvider, bioSiteRepository, themeRepository, productOfferingUtilities, linkedStoresService, coroutineDispatchers, remoteFeatureConfigProvider, tracker);
  }
}
