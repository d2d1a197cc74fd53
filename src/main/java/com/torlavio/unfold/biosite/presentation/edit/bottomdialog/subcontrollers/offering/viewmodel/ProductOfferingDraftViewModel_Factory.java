/*
 * Creates the draft offering view model from six dependencies: the saved state handle, resource
 * provider, draft core reducer, link utility repository, bio site repository and offering
 * utilities. The component builds this factory through create with one Provider per dependency;
 * each get then resolves all six and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready objects, bypassing the providers
 * entirely.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductOfferingDraftViewModel_Factory implements Factory<ProductOfferingDraftViewModel> {
  // Like the other five providers, this is resolved only inside get, so each view model built
  // receives whatever handle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Backed by the draft reducer factory, which makes a new reducer per get unless the binding is
  // scoped, so each view model normally gets its own reducer.
  private final Provider<OfferingDraftViewModelCoreReducer> coreReducerProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider;

  public ProductOfferingDraftViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OfferingDraftViewModelCoreReducer> coreReducerProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.coreReducerProvider = coreReducerProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.productOfferingUtilitiesProvider = productOfferingUtilitiesProvider;
  }

  @Override
  public ProductOfferingDraftViewModel get() {
    // Results are passed by position in left-to-right order, which must match newInstance's
    // parameter list and so the constructor's; mixing up two providers of different types fails to
    // compile.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), coreReducerProvider.get(), linkUtilityRepositoryProvider.get(), bioSiteRepositoryProvider.get(), productOfferingUtilitiesProvider.get());
  }

  public static ProductOfferingDraftViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OfferingDraftViewModelCoreReducer> coreReducerProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider) {
    return new ProductOfferingDraftViewModel_Factory(savedStateHandleProvider, resourceProvider, coreReducerProvider, linkUtilityRepositoryProvider, bioSiteRepositoryProvider, productOfferingUtilitiesProvider);
  }

  // Static, so the view model can be built with ready dependencies outside Dagger; no null checks
  // are made, and each argument reaches the constructor unchanged.
  public static ProductOfferingDraftViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, OfferingDraftViewModelCoreReducer coreReducer,
      LinkUtilityRepository linkUtilityRepository, BioSiteRepository bioSiteRepository,
      ProductOfferingBioSiteUtilities productOfferingUtilities) {
    return new ProductOfferingDraftViewModel(savedStateHandle, resourceProvider, coreReducer, linkUtilityRepository, bioSiteRepository, productOfferingUtilities);
  }
}
