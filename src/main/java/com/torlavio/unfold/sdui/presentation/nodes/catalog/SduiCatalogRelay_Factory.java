/*
 * Assembles SduiCatalogRelay objects for Dagger from eight injected dependencies. create()
 * captures one Provider per dependency, get() later resolves all of them and passes the results to
 * newInstance(), and newInstance() calls the SduiCatalogRelay constructor. No provider is resolved
 * while the factory is built, so a dependency that cannot be produced only surfaces when get()
 * runs. The field order, the create() parameters and the newInstance() parameters all follow the
 * relay constructor's order.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog;

import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase;
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase;
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiCatalogRelay_Factory implements Factory<SduiCatalogRelay> {
  /**
   * Each field holds an unresolved Provider; get() reads them top to bottom, which is also the
   * order of the SduiCatalogRelay constructor's parameters.
   */
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  /**
   * Private constructor, so outside callers go through create(), which passes the providers on in
   * this same order.
   */
  private SduiCatalogRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.changeFavoriteTemplateStateUseCaseProvider = changeFavoriteTemplateStateUseCaseProvider;
    this.observeTemplateFavoriteIdUseCaseProvider = observeTemplateFavoriteIdUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.trackFavoriteChangeUseCaseProvider = trackFavoriteChangeUseCaseProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
  }

  /**
   * Resolves every provider once per call and feeds the results straight into newInstance(), so
   * each call yields a new relay; whether two relays share a dependency depends on how that
   * Provider was bound, not on this method.
   */
  @Override
  public SduiCatalogRelay get() {
    return newInstance(eventBusProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), storeKitProvider.get(), isTemplateLockedUseCaseProvider.get(), discoveryTrackerProvider.get(), trackFavoriteChangeUseCaseProvider.get(), templatePreviewRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory; it only captures the providers and neither checks
   * nor resolves them.
   */
  public static SduiCatalogRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    return new SduiCatalogRelay_Factory(eventBusProvider, changeFavoriteTemplateStateUseCaseProvider, observeTemplateFavoriteIdUseCaseProvider, storeKitProvider, isTemplateLockedUseCaseProvider, discoveryTrackerProvider, trackFavoriteChangeUseCaseProvider, templatePreviewRepositoryProvider);
  }

  /**
   * Builds the relay directly from already-resolved objects, so a caller that holds the
   * dependencies can bypass the providers; keep the argument order aligned with the
   * SduiCatalogRelay constructor when either changes.
   */
  public static SduiCatalogRelay newInstance(SduiEventBus eventBus,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase, StoreKit storeKit,
      IsTemplateLockedUseCase isTemplateLockedUseCase, DiscoveryTemplateTracker discoveryTracker,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase,
      TemplatePreviewRepository templatePreviewRepository) {
    return new SduiCatalogRelay(eventBus, changeFavoriteTemplateStateUseCase, observeTemplateFavoriteIdUseCase, storeKit, isTemplateLockedUseCase, discoveryTracker, trackFavoriteChangeUseCase, templatePreviewRepository);
  }
}
