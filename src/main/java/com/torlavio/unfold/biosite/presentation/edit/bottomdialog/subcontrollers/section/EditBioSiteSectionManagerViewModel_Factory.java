/*
 * Creates EditBioSiteSectionManagerViewModel instances from ten dependencies: saved state, the bio
 * site repository, three section use cases, a tracker, a resource provider, network build config,
 * capabilities and feature flags. Each dependency is held as a Provider. get() resolves all ten in
 * constructor order and hands them to newInstance, which calls the view model constructor. create
 * builds a factory from providers, and newInstance on its own can build the view model from values
 * already resolved.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSectionsUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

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
public final class EditBioSiteSectionManagerViewModel_Factory implements Factory<EditBioSiteSectionManagerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<GetAvailableSectionsUseCase> getAvailableSectionsUseCaseProvider;

  private final Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider;

  private final Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  // This field holds a Provider of ResourceProvider even though its name lacks the extra Provider
  // suffix the other fields carry. The same naming applies to networkBuildConfigProvider and
  // featureFlagProvider, so read these three by their declared type.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public EditBioSiteSectionManagerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<GetAvailableSectionsUseCase> getAvailableSectionsUseCaseProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.getAvailableSectionsUseCaseProvider = getAvailableSectionsUseCaseProvider;
    this.updateSectionsUseCaseProvider = updateSectionsUseCaseProvider;
    this.addNewSectionUseCaseProvider = addNewSectionUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.resourceProvider = resourceProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public EditBioSiteSectionManagerViewModel get() {
    // Each call resolves every provider once, so each call yields a new view model built from
    // fresh lookups. The order must follow the constructor: saved state, repository, available
    // sections, update sections, add section, tracker, resources, network config, capabilities,
    // feature flags.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), getAvailableSectionsUseCaseProvider.get(), updateSectionsUseCaseProvider.get(), addNewSectionUseCaseProvider.get(), trackerProvider.get(), resourceProvider.get(), networkBuildConfigProvider.get(), bioSiteCapabilitiesProvider.get(), featureFlagProvider.get());
  }

  public static EditBioSiteSectionManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<GetAvailableSectionsUseCase> getAvailableSectionsUseCaseProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Same as calling the constructor; the providers are passed through in their declared order.
    return new EditBioSiteSectionManagerViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, getAvailableSectionsUseCaseProvider, updateSectionsUseCaseProvider, addNewSectionUseCaseProvider, trackerProvider, resourceProvider, networkBuildConfigProvider, bioSiteCapabilitiesProvider, featureFlagProvider);
  }

  public static EditBioSiteSectionManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository,
      GetAvailableSectionsUseCase getAvailableSectionsUseCase,
      UpdateSectionsUseCase updateSectionsUseCase, AddNewSectionUseCase addNewSectionUseCase,
      BioSiteTracker tracker, ResourceProvider resourceProvider,
      NetworkBuildConfigProvider networkBuildConfigProvider,
      BioSiteCapabilities bioSiteCapabilities, FeatureFlagProvider featureFlagProvider) {
    // Uses no providers, so callers that already hold the ten values can build the view model
    // directly.
    return new EditBioSiteSectionManagerViewModel(savedStateHandle, bioSiteRepository, getAvailableSectionsUseCase, updateSectionsUseCase, addNewSectionUseCase, tracker, resourceProvider, networkBuildConfigProvider, bioSiteCapabilities, featureFlagProvider);
  }
}
