/*
 * Builds SduiReelsCarouselRelay objects, which need eight collaborators: the event bus, StoreKit,
 * coroutine dispatchers, use cases that observe, change and track template favourites, a template
 * preview repository and a discovery tracker. The factory stores one provider per collaborator and
 * is obtained only through create. Each get() resolves all eight providers in a fixed order and
 * passes the results to newInstance, which calls the relay constructor. Every get() therefore
 * yields a fresh relay, and any sharing of collaborators is left to the providers.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel;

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

public final class SduiReelsCarouselRelay_Factory implements Factory<SduiReelsCarouselRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Observing, changing and tracking favourites arrive as three separate use cases, and get()
   * resolves each one independently.
   */
  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  /**
   * Stores the eight providers without calling them; no dependency is resolved until get() runs.
   */
  private SduiReelsCarouselRelay_Factory(Provider<SduiEventBus> eventBusProvider,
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
  public SduiReelsCarouselRelay get() {
    // Each call resolves every provider once, in constructor order from event bus to tracker. One
    // get() therefore makes eight provider calls before the relay is built, and an exception from
    // any provider leaves no relay created.
    return newInstance(eventBusProvider.get(), storeKitProvider.get(), dispatchersProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), trackFavoriteChangeUseCaseProvider.get(), templatePreviewRepositoryProvider.get(), discoveryTrackerProvider.get());
  }

  /**
   * The parameter list mirrors the private constructor one for one. The eight types all differ, so
   * passing providers in the wrong slots fails to compile rather than wiring the wrong dependency.
   */
  public static SduiReelsCarouselRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new SduiReelsCarouselRelay_Factory(eventBusProvider, storeKitProvider, dispatchersProvider, observeTemplateFavoriteIdUseCaseProvider, changeFavoriteTemplateStateUseCaseProvider, trackFavoriteChangeUseCaseProvider, templatePreviewRepositoryProvider, discoveryTrackerProvider);
  }

  /**
   * The one place in this class that invokes the relay constructor; get() delegates here, so both
   * paths construct the relay identically.
   */
  public static SduiReelsCarouselRelay newInstance(SduiEventBus eventBus, StoreKit storeKit,
      CoroutineDispatchers dispatchers,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase,
      TemplatePreviewRepository templatePreviewRepository, DiscoveryTemplateTracker discoveryTracker) {
    return new SduiReelsCarouselRelay(eventBus, storeKit, dispatchers, observeTemplateFavoriteIdUseCase, changeFavoriteTemplateStateUseCase, trackFavoriteChangeUseCase, templatePreviewRepository, discoveryTracker);
  }
}
