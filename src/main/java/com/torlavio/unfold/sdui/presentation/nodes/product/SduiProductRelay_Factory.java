/*
 * Dagger factory for SduiProductRelay, which takes eight dependencies: the event bus, use cases
 * that change and observe a template's favorite state, StoreKit, the template-lock check, the
 * discovery tracker, favorite-change tracking and a template preview repository. create() captures
 * one provider per dependency. get() resolves all eight in constructor order and passes them to
 * newInstance(), which calls the relay constructor directly. No dependency is requested from its
 * provider until get() runs, and how long each one lives is set by its provider's scope, not by
 * this factory.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product;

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

public final class SduiProductRelay_Factory implements Factory<SduiProductRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * The same use case type is also injected into SduiProductStateMapper through that factory's own
   * provider, so relay and mapper share an instance only if the binding is scoped.
   */
  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  /**
   * The same tracker type is also supplied to SduiMembershipRelay_Factory; sharing between the two
   * relays again depends on scoping.
   */
  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  /**
   * Private, so instances come only through create(). The parameters, the fields, create() and
   * newInstance() all list the dependencies in one order, and get() relies on that order.
   */
  private SduiProductRelay_Factory(Provider<SduiEventBus> eventBusProvider,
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

  @Override
  public SduiProductRelay get() {
    // Java evaluates all eight provider calls before the constructor runs. If any provider throws,
    // no relay is built, the later providers are not queried, and the exception reaches the
    // caller.
    return newInstance(eventBusProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), storeKitProvider.get(), isTemplateLockedUseCaseProvider.get(), discoveryTrackerProvider.get(), trackFavoriteChangeUseCaseProvider.get(), templatePreviewRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public static SduiProductRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider) {
    return new SduiProductRelay_Factory(eventBusProvider, changeFavoriteTemplateStateUseCaseProvider, observeTemplateFavoriteIdUseCaseProvider, storeKitProvider, isTemplateLockedUseCaseProvider, discoveryTrackerProvider, trackFavoriteChangeUseCaseProvider, templatePreviewRepositoryProvider);
  }

  /**
   * Builds the relay from ready instances without any provider. get() is exactly this call with
   * every provider resolved.
   */
  public static SduiProductRelay newInstance(SduiEventBus eventBus,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase, StoreKit storeKit,
      IsTemplateLockedUseCase isTemplateLockedUseCase, DiscoveryTemplateTracker discoveryTracker,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase,
      TemplatePreviewRepository templatePreviewRepository) {
    return new SduiProductRelay(eventBus, changeFavoriteTemplateStateUseCase, observeTemplateFavoriteIdUseCase, storeKit, isTemplateLockedUseCase, discoveryTracker, trackFavoriteChangeUseCase, templatePreviewRepository);
  }
}
