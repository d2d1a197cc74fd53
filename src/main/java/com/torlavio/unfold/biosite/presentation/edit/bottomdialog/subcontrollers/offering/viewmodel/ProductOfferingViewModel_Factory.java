/*
 * Creates the offering view model from five dependencies: the saved state handle, offering core
 * reducer, resource provider, bio site repository and offering utilities. The component calls
 * create with one Provider for each; get then resolves all five and hands them to newInstance,
 * which invokes the constructor. Note the parameter order differs from the draft factory, placing
 * the reducer second.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
public final class ProductOfferingViewModel_Factory implements Factory<ProductOfferingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Backed by the offering reducer factory, which builds a new reducer per call unless the binding
  // is scoped.
  private final Provider<OfferingViewModelCoreReducer> coreReducerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider;

  public ProductOfferingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferingViewModelCoreReducer> coreReducerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coreReducerProvider = coreReducerProvider;
    this.resourceProvider = resourceProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.productOfferingUtilitiesProvider = productOfferingUtilitiesProvider;
  }

  @Override
  public ProductOfferingViewModel get() {
    // Arguments go by position in this order, which must match newInstance and the view model
    // constructor; any swap between providers of different types fails to compile.
    return newInstance(savedStateHandleProvider.get(), coreReducerProvider.get(), resourceProvider.get(), bioSiteRepositoryProvider.get(), productOfferingUtilitiesProvider.get());
  }

  public static ProductOfferingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferingViewModelCoreReducer> coreReducerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ProductOfferingBioSiteUtilities> productOfferingUtilitiesProvider) {
    return new ProductOfferingViewModel_Factory(savedStateHandleProvider, coreReducerProvider, resourceProvider, bioSiteRepositoryProvider, productOfferingUtilitiesProvider);
  }

  // Static, so the view model can be built from ready objects without providers; arguments are
  // passed through unchecked.
  public static ProductOfferingViewModel newInstance(SavedStateHandle savedStateHandle,
      OfferingViewModelCoreReducer coreReducer, ResourceProvider resourceProvider,
      BioSiteRepository bioSiteRepository,
      ProductOfferingBioSiteUtilities productOfferingUtilities) {
    return new ProductOfferingViewModel(savedStateHandle, coreReducer, resourceProvider, bioSiteRepository, productOfferingUtilities);
  }
}
