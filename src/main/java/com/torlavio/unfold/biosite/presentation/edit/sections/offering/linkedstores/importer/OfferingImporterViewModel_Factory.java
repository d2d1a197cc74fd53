/*
 * Builds OfferingImporterViewModel from five providers. create stores them, and each get pulls one
 * value from every provider and passes them to newInstance, which calls the ViewModel constructor
 * directly. The factory caches nothing, so every get returns a new ViewModel. Whether its
 * dependencies are new or shared depends on how each provider is scoped.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingBioSiteUtilities;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferingImporterViewModel_Factory implements Factory<OfferingImporterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LinkedStoresService> linkedStoresServiceProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private OfferingImporterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkedStoresService> linkedStoresServiceProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider,
      Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkedStoresServiceProvider = linkedStoresServiceProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.productOfferingUtilitiesProvider = productOfferingUtilitiesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OfferingImporterViewModel get() {
    // Arguments follow newInstance's parameter order: saved state, linked stores service,
    // repository, offering utilities, tracker. Each has a distinct type, so a swapped argument
    // fails to compile instead of wiring the wrong dependency.
    return newInstance(savedStateHandleProvider.get(), linkedStoresServiceProvider.get(), bioSiteRepositoryProvider.get(), productOfferingUtilitiesProvider.get(), trackerProvider.get());
  }

  public static OfferingImporterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LinkedStoresService> linkedStoresServiceProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider,
      Provider<BioSiteTracker> trackerProvider) {
    return new OfferingImporterViewModel_Factory(savedStateHandleProvider, linkedStoresServiceProvider, bioSiteRepositoryProvider, productOfferingUtilitiesProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the ViewModel without going
   * through providers.
   */
  public static OfferingImporterViewModel newInstance(SavedStateHandle savedStateHandle,
      LinkedStoresService linkedStoresService, BioSiteRepository bioSiteRepository,
      ProductOfferingBioSiteUtilities productOfferingUtilities, BioSiteTracker tracker) {
    return new OfferingImporterViewModel(savedStateHandle, linkedStoresService, bioSiteRepository, productOfferingUtilities, tracker);
  }
}
