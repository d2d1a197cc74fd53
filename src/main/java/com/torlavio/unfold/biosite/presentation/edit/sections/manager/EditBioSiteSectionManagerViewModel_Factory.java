/*
 * Builds EditBioSiteSectionManagerViewModel instances for Dagger from eleven dependency providers.
 * create stores the providers, and get resolves one value from each and passes them to
 * newInstance, which calls the view model constructor. Nothing is resolved when the factory is
 * made; values are resolved every time get runs. Whether repeated calls share dependency instances
 * depends on each provider's scope. The fields, constructor, create, get and newInstance all use
 * the same parameter order, and that order must match the view model constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSectionsUseCase;
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBioSiteSectionManagerViewModel_Factory implements Factory<EditBioSiteSectionManagerViewModel> {
  /**
   * Each field holds a provider rather than a value, so one factory can serve many get calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<GetAvailableSectionsUseCase> getAvailableSectionsUseCaseProvider;

  private final Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider;

  private final Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * Named resourceProvider although it holds a Provider of ResourceProvider; its get returns the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Private; instances come from create, which passes the providers in this same order.
   */
  private EditBioSiteSectionManagerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<GetAvailableSectionsUseCase> getAvailableSectionsUseCaseProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.getAvailableSectionsUseCaseProvider = getAvailableSectionsUseCaseProvider;
    this.updateSectionsUseCaseProvider = updateSectionsUseCaseProvider;
    this.addNewSectionUseCaseProvider = addNewSectionUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.resourceProvider = resourceProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public EditBioSiteSectionManagerViewModel get() {
    // Each provider's get runs once per call, left to right in constructor order. If one throws,
    // later providers are not called and no view model is built. The result is always a new
    // object, since newInstance uses new.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), getAvailableSectionsUseCaseProvider.get(), updateSectionsUseCaseProvider.get(), addNewSectionUseCaseProvider.get(), trackerProvider.get(), resourceProvider.get(), networkBuildConfigProvider.get(), bioSiteCapabilitiesProvider.get(), remoteFeatureConfigProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static entry point for the component; it takes the providers in the same order the constructor
   * stores them.
   */
  public static EditBioSiteSectionManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<GetAvailableSectionsUseCase> getAvailableSectionsUseCaseProvider,
      Provider<UpdateSectionsUseCase> updateSectionsUseCaseProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<BioSiteTracker> trackerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new EditBioSiteSectionManagerViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, getAvailableSectionsUseCaseProvider, updateSectionsUseCaseProvider, addNewSectionUseCaseProvider, trackerProvider, resourceProvider, networkBuildConfigProvider, bioSiteCapabilitiesProvider, remoteFeatureConfigProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model from already resolved values with no providers involved, for callers
   * that already hold the dependencies.
   */
  public static EditBioSiteSectionManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, GetAvailableSectionsUseCase getAvailableSectionsUseCase,
      UpdateSectionsUseCase updateSectionsUseCase, AddNewSectionUseCase addNewSectionUseCase,
      BioSiteTracker tracker, ResourceProvider resourceProvider,
      NetworkBuildConfigProvider networkBuildConfigProvider,
      BioSiteCapabilities bioSiteCapabilities,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      CoroutineDispatchers coroutineDispatchers) {
    return new EditBioSiteSectionManagerViewModel(savedStateHandle, bioSiteRepository, getAvailableSectionsUseCase, updateSectionsUseCase, addNewSectionUseCase, tracker, resourceProvider, networkBuildConfigProvider, bioSiteCapabilities, remoteFeatureConfigProvider, coroutineDispatchers);
  }
}
