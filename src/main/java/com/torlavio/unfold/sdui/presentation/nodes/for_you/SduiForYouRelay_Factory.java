/*
 * Supplies SduiForYouRelay to Dagger from ten providers covering the event bus, favorite-state use
 * cases, coroutine dispatchers, tracking, the store kit, the template lock check, template
 * previews and random template shuffling. create is the only way to build the factory and just
 * stores the providers. Each get call resolves all ten providers in constructor order and passes
 * the results to newInstance, which constructs a new relay. No instance is kept between calls.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you;

import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase;
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase;
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiShuffleRandomTemplatesUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiForYouRelay_Factory implements Factory<SduiForYouRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<SduiShuffleRandomTemplatesUseCase> shuffleRandomTemplatesProvider;

  /**
   * Private, so create is the only entry point. It resolves no provider, so the dependencies are
   * not built until get runs.
   */
  private SduiForYouRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<SduiShuffleRandomTemplatesUseCase> shuffleRandomTemplatesProvider) {
    // Each field mirrors one constructor parameter of the relay, and get reads them in this same
    // order.
    this.eventBusProvider = eventBusProvider;
    this.changeFavoriteTemplateStateUseCaseProvider = changeFavoriteTemplateStateUseCaseProvider;
    this.observeTemplateFavoriteIdUseCaseProvider = observeTemplateFavoriteIdUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.trackFavoriteChangeUseCaseProvider = trackFavoriteChangeUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.shuffleRandomTemplatesProvider = shuffleRandomTemplatesProvider;
  }

  @Override
  public SduiForYouRelay get() {
    // Each provider is asked exactly once per call, left to right. If one throws, later providers
    // are not resolved and no relay is built. All ten parameter types differ, so passing a value
    // in the wrong slot fails to compile.
    return newInstance(eventBusProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), dispatchersProvider.get(), discoveryTrackerProvider.get(), trackFavoriteChangeUseCaseProvider.get(), storeKitProvider.get(), isTemplateLockedUseCaseProvider.get(), templatePreviewRepositoryProvider.get(), shuffleRandomTemplatesProvider.get());
  }

  /**
   * Stores the ten providers unchanged. The factory adds no caching of its own, so any reuse of
   * instances depends on what each provider returns.
   */
  public static SduiForYouRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<SduiShuffleRandomTemplatesUseCase> shuffleRandomTemplatesProvider) {
    return new SduiForYouRelay_Factory(eventBusProvider, changeFavoriteTemplateStateUseCaseProvider, observeTemplateFavoriteIdUseCaseProvider, dispatchersProvider, discoveryTrackerProvider, trackFavoriteChangeUseCaseProvider, storeKitProvider, isTemplateLockedUseCaseProvider, templatePreviewRepositoryProvider, shuffleRandomTemplatesProvider);
  }

  /**
   * Builds a relay directly from already resolved dependencies, bypassing providers. Argument
   * order matches the SduiForYouRelay constructor call below.
   */
  public static SduiForYouRelay newInstance(SduiEventBus eventBus,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase,
      CoroutineDispatchers dispatchers, DiscoveryTemplateTracker discoveryTracker,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase, StoreKit storeKit,
      IsTemplateLockedUseCase isTemplateLockedUserCase,
      TemplatePreviewRepository templatePreviewRepository,
      SduiShuffleRandomTemplatesUseCase shuffleRandomTemplatesUseCase) {
    // Arguments pass straight through in declared order, with the lock check passed under its
    // parameter name isTemplateLockedUserCase.
    return new SduiForYouRelay(eventBus, changeFavoriteTemplateStateUseCase, observeTemplateFavoriteIdUseCase, dispatchers, discoveryTracker, trackFavoriteChangeUseCase, storeKit, isTemplateLockedUserCase, templatePreviewRepository, shuffleRandomTemplatesUseCase);
  }
}
