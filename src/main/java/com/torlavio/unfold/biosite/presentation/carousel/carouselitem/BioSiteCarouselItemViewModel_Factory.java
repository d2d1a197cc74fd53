/*
 * Constructs BioSiteCarouselItemViewModel objects for Dagger from six dependency providers: a
 * SavedStateHandle, the load-with-state use case, the repository, the JSON converter, the renderer
 * and the tracker. The providers are stored unresolved; get pulls one value from each and passes
 * them to newInstance, which calls the view model constructor with the same argument order. create
 * is the static entry point that wraps the six providers, and its parameter order is the contract
 * its callers rely on.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter;
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.presentation.jsbundle.Renderer;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BioSiteCarouselItemViewModel_Factory implements Factory<BioSiteCarouselItemViewModel> {
  /**
   * Resolved inside get rather than at construction, so each built view model receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadBioSitesWithStateUseCase> loadBioSitesWithStateUseCaseProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider;

  private final Provider<Renderer> rendererProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  public BioSiteCarouselItemViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBioSitesWithStateUseCase> loadBioSitesWithStateUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider,
      Provider<Renderer> rendererProvider, Provider<BioSiteTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadBioSitesWithStateUseCaseProvider = loadBioSitesWithStateUseCaseProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.bioSiteJsonConverterProvider = bioSiteJsonConverterProvider;
    this.rendererProvider = rendererProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BioSiteCarouselItemViewModel get() {
    // Each call builds a new view model; providers are read in field order, and if any one of them
    // throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), loadBioSitesWithStateUseCaseProvider.get(), bioSiteRepositoryProvider.get(), bioSiteJsonConverterProvider.get(), rendererProvider.get(), trackerProvider.get());
  }

  public static BioSiteCarouselItemViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBioSitesWithStateUseCase> loadBioSitesWithStateUseCaseProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider,
      Provider<Renderer> rendererProvider, Provider<BioSiteTracker> trackerProvider) {
    return new BioSiteCarouselItemViewModel_Factory(savedStateHandleProvider, loadBioSitesWithStateUseCaseProvider, bioSiteRepositoryProvider, bioSiteJsonConverterProvider, rendererProvider, trackerProvider);
  }

  /**
   * Parameters map one to one onto the constructor, so adding a view model dependency means
   * changing this method, the fields, the factory constructor and create together.
   */
  public static BioSiteCarouselItemViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadBioSitesWithStateUseCase loadBioSitesWithStateUseCase,
      BioSiteRepository bioSiteRepository, BioSiteJsonConverter bioSiteJsonConverter,
      Renderer renderer, BioSiteTracker tracker) {
    return new BioSiteCarouselItemViewModel(savedStateHandle, loadBioSitesWithStateUseCase, bioSiteRepository, bioSiteJsonConverter, renderer, tracker);
  }
}
