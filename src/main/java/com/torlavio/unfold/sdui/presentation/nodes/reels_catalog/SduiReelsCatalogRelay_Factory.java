/*
 * Builds SduiReelsCatalogRelay objects for Dagger from eight Providers, one for each constructor
 * dependency: the event bus, StoreKit, coroutine dispatchers, the favorite-observe and
 * favorite-change use cases, the favorite-tracking use case, the template preview repository and
 * the discovery tracker. The constructor is private, so create() is the only way to obtain the
 * factory, and it just stores the Providers. Each get() resolves every Provider at that moment and
 * hands the values to newInstance(), which calls the relay's constructor. The factory keeps no
 * relay of its own, so every get() yields a new relay.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog;

import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase;
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can ask for a relay through get(). The fields are
 * final and set once, so one factory can serve any number of get() calls.
 */
public final class SduiReelsCatalogRelay_Factory implements Factory<SduiReelsCatalogRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  /**
   * Private, so instances come only through create(). Each argument is stored as it is, with no
   * null check.
   */
  private SduiReelsCatalogRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storeKitProvider = storeKitProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.observeTemplateFavoriteIdUseCaseProvider = observeTemplateFavoriteIdUseCaseProvider;
    this.changeFavoriteTemplateStateUseCaseProvider = changeFavoriteTemplateStateUseCaseProvider;
    this.trackFavoriteChangeUseCaseProvider = trackFavoriteChangeUseCaseProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public SduiReelsCatalogRelay get() {
    // Providers are resolved here rather than in create(), in the order the relay constructor
    // takes them. Whatever a Provider returns, whether shared or fresh, is passed through
    // unchanged.
    return newInstance(eventBusProvider.get(), storeKitProvider.get(), dispatchersProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), trackFavoriteChangeUseCaseProvider.get(), templatePreviewRepositoryProvider.get(), discoveryTrackerProvider.get());
  }

  public static SduiReelsCatalogRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new SduiReelsCatalogRelay_Factory(eventBusProvider, storeKitProvider, dispatchersProvider, observeTemplateFavoriteIdUseCaseProvider, changeFavoriteTemplateStateUseCaseProvider, trackFavoriteChangeUseCaseProvider, templatePreviewRepositoryProvider, discoveryTrackerProvider);
  }

  /**
   * Takes ready-made dependencies and bypasses the Providers, so other code can build a relay
   * directly. The argument order matches the SduiReelsCatalogRelay constructor, so a change to
   * that constructor means updating this method, get(), create() and the private constructor
   * together.
   */
  public static SduiReelsCatalogRelay newInstance(SduiEventBus eventBus, StoreKit storeKit,
      CoroutineDispatchers dispatchers,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase,
      TemplatePreviewRepository templatePreviewRepository,
      DiscoveryTemplateTracker discoveryTracker) {
    return new SduiReelsCatalogRelay(eventBus, storeKit, dispatchers, observeTemplateFavoriteIdUseCase, changeFavoriteTemplateStateUseCase, trackFavoriteChangeUseCase, templatePreviewRepository, discoveryTracker);
  }
}
