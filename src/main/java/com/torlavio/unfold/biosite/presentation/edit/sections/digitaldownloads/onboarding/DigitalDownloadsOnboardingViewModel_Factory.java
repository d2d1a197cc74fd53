/*
 * Builds DigitalDownloadsOnboardingViewModel instances for Dagger from thirteen providers, one per
 * constructor argument. The static create method stores the providers in a new factory. Each later
 * get call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. newInstance can also be called directly with ready values, which skips the
 * providers. The factory keeps no state besides the providers, so the argument order in the
 * constructor, get, create and newInstance must stay the same in all four.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory;
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.digitaldownloads.DigitalDownloadsRepository;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalDownloadsOnboardingViewModel_Factory implements Factory<DigitalDownloadsOnboardingViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get
   * runs. Whether two view models share an instance depends on how that dependency's binding is
   * scoped.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private final Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider;

  private final Provider<SectionFactory> sectionFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DigitalDownloadsRepository> digitalDownloadsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, because the dependency type is itself
   * named ResourceProvider; it still holds a provider of that type.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteCapabilities> capabilitiesProvider;

  /**
   * Private so that instances come only from create; it stores the providers and calls none of
   * them.
   */
  private DigitalDownloadsOnboardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<SectionFactory> sectionFactoryProvider,
      Provider<Context> contextProvider,
      Provider<DigitalDownloadsRepository> digitalDownloadsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> capabilitiesProvider) {
    // The constructor only assigns fields and resolves no provider, so building the factory
    // creates none of the dependencies.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.addNewSectionUseCaseProvider = addNewSectionUseCaseProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
    this.contextProvider = contextProvider;
    this.digitalDownloadsRepositoryProvider = digitalDownloadsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.trackerProvider = trackerProvider;
    this.capabilitiesProvider = capabilitiesProvider;
  }

  @Override
  public DigitalDownloadsOnboardingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), featureConfigProvider.get(), addNewSectionUseCaseProvider.get(), sectionFactoryProvider.get(), contextProvider.get(), digitalDownloadsRepositoryProvider.get(), dispatchersProvider.get(), linkUtilityRepositoryProvider.get(), bioSiteRepositoryProvider.get(), resourceProvider.get(), errorMessageMapperProvider.get(), trackerProvider.get(), capabilitiesProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them, so no dependency is
   * built until get is called.
   */
  public static DigitalDownloadsOnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider,
      Provider<AddNewSectionUseCase> addNewSectionUseCaseProvider,
      Provider<SectionFactory> sectionFactoryProvider, Provider<Context> contextProvider,
      Provider<DigitalDownloadsRepository> digitalDownloadsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> capabilitiesProvider) {
    return new DigitalDownloadsOnboardingViewModel_Factory(savedStateHandleProvider, featureConfigProvider, addNewSectionUseCaseProvider, sectionFactoryProvider, contextProvider, digitalDownloadsRepositoryProvider, dispatchersProvider, linkUtilityRepositoryProvider, bioSiteRepositoryProvider, resourceProvider, errorMessageMapperProvider, trackerProvider, capabilitiesProvider);
  }

  /**
   * Builds the view model straight from resolved values; get routes through here, and other
   * callers can pass their own instances instead of providers.
   */
  public static DigitalDownloadsOnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteFeatureConfigProvider featureConfigProvider,
      AddNewSectionUseCase addNewSectionUseCase, SectionFactory sectionFactory, Context context,
      DigitalDownloadsRepository digitalDownloadsRepository, CoroutineDispatchers dispatchers,
      LinkUtilityRepository linkUtilityRepository, BioSiteRepository bioSiteRepository,
      ResourceProvider resourceProvider, ErrorMessageMapper errorMessageMapper,
      BioSiteTracker tracker, BioSiteCapabilities capabilities) {
    // The arguments go to the constructor unchanged and in the same order, with no null check
    // before the call.
    return new DigitalDownloadsOnboardingViewModel(savedStateHandle, featureConfigProvider, addNewSectionUseCase, sectionFactory, context, digitalDownloadsRepository, dispatchers, linkUtilityRepository, bioSiteRepository, resourceProvider, errorMessageMapper, tracker, capabilities);
  }
}
